// Stand-in for XUI's com.xuexiang.xui.widget.imageview.ImageLoader (XUI is not served): hands on to Glide.
package com.xuexiang.xui.widget.imageview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    /** Loads a URL, file path, Uri or resource id into the view. */
    public void loadImage(ImageView imageView, Object path) {
        loadImage(imageView, path, null);
    }

    public void loadImage(ImageView imageView, Object path, LoadOption option) {
        RequestOptions options = new RequestOptions();
        if (option != null) {
            options = options.placeholder(option.getPlaceholder()).error(option.getError());
        }
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }
}
