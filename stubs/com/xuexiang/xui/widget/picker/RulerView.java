// Stand-in for XUI (com.xuexiang.xui) RulerView: a ruler for picking a value.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class RulerView extends View {

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
