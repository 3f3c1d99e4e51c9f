// Stand-in for XUI (com.xuexiang.xui) NineGridImageView: a grid of up to nine images.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class NineGridImageView<T> extends ViewGroup {

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
