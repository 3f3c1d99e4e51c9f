// Stand-in for XUI (com.xuexiang.xui) SuperTextView: a row with left, center and right texts.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class SuperTextView extends FrameLayout {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
