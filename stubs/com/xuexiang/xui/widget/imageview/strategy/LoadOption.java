// Stand-in for XUI's com.xuexiang.xui.widget.imageview.strategy.LoadOption (XUI is not served).
package com.xuexiang.xui.widget.imageview.strategy;

import android.graphics.drawable.Drawable;

/** What ImageLoader shows while an image loads and when it fails. */
public class LoadOption {

    private Drawable mPlaceholder;
    private Drawable mError;

    public LoadOption setPlaceholder(Drawable placeholder) {
        mPlaceholder = placeholder;
        return this;
    }

    public LoadOption setError(Drawable error) {
        mError = error;
        return this;
    }

    public Drawable getPlaceholder() {
        return mPlaceholder;
    }

    public Drawable getError() {
        return mError;
    }
}
