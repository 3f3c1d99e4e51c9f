// Stand-in for XUI (com.xuexiang.xui) HorizontalProgressView: a horizontal progress bar with animation.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class HorizontalProgressView extends View {

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
