// Stand-in for XUI (com.xuexiang.xui) LinkageLinearLayout: the header part of a linkage scroll layout.
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class LinkageLinearLayout extends LinearLayout {

    public LinkageLinearLayout(Context context) {
        this(context, null);
    }

    public LinkageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
