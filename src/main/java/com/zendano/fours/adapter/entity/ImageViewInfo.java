/*
 * Carries one image address and its thumbnail bounds to the image previewer, and can be passed in
 * a Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, url then bounds. CREATOR builds instances through that constructor.
 */
package com.zendano.fours.adapter.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * One picture for the nine-grid and the previewer: its URL and the on-screen bounds of its
 * thumbnail (set just before the preview opens). Pictures only, so there is no video URL.
 */
public class ImageViewInfo implements IPreviewInfo {
    private String url;     //图片地址
    private Rect bounds;    //控件在屏幕上的位置

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        // 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeParcelable accepts a null Rect, which reads back as null, so an item whose bounds
        // were never set still survives the trip.
        dest.writeParcelable(bounds, flags);
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        // Rect's class loader is used to rebuild the Rect. A new field must be added both here and
        // in writeToParcel, at the same position.
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ImageViewInfo{" +
                "url='" + url + '\'' +
                ", bounds=" + bounds +
                '}';
    }
}
