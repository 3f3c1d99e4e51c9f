/*
 * Launches a multi-select image picker with camera, square cropping and preview turned on, and
 * declares a callback interface for returned path lists.
 */
package com.zendano.fours.utils;

import android.app.Activity;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.List;

public class PhotoUtil {
    /**
     * The picker's result comes back to the calling Activity under this code (17), so that
     * Activity's result handler must test for it.
     */
    private static final int REQUEST_CODE = 0x11;
    private String mCameraSavePath = FileManager.getCacheFolderPath();
    private String mAuthority = "com.zendano.fours.fileprovider";
    private OnPhotoListener mListener;

    public PhotoUtil() {

    }

    /**
     * addCount caps the selection. The chosen images arrive later through the Activity's result
     * callback, not from this method.
     */
    public void takeAlbum(Activity context, int addCount) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能。
                .setCropRatio(1f)  // 设置图片剪切的比例
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(addCount) // 图片的最大选择数量，小于等于0时，不限数量。
                .canPreview(true) //是否可以预览图片，默认为true
                .start(context, REQUEST_CODE); // 打开相册
    }

    public void setListener(OnPhotoListener listener) {
        this.mListener = listener;
    }

    public interface OnPhotoListener {
        void takePhoto(List<String> list);

        void takeAlbum(List<String> list);
    }
}
