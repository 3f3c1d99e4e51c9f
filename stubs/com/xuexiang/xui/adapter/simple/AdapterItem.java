// Stand-in for XUI's com.xuexiang.xui.adapter.simple.AdapterItem (XUI is not served).
package com.xuexiang.xui.adapter.simple;

import android.graphics.drawable.Drawable;

/** A list entry: a title and an optional icon. */
public class AdapterItem {

    private final String mTitle;
    private final Drawable mIcon;

    public AdapterItem(String title, Drawable icon) {
        mTitle = title;
        mIcon = icon;
    }

    public String getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
