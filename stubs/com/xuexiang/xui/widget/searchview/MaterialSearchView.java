// Stand-in for XUI (com.xuexiang.xui) MaterialSearchView: a search box with suggestions.
package com.xuexiang.xui.widget.searchview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
