// Stand-in for XUI (com.xuexiang.xui) MultipleStatusView: a layout showing content, empty, error or loading.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class MultipleStatusView extends FrameLayout {

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
