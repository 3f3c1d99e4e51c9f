// Stand-in for XUI (com.xuexiang.xui) NineGridImageViewAdapter: makes and fills the image views of a NineGridImageView.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.widget.ImageView;

public abstract class NineGridImageViewAdapter<T> {

    /** Loads the given item into the image view. */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /** A square image view cropping its picture to fill the cell. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
