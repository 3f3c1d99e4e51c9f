// Stand-in for XUI (com.xuexiang.xui) LinkageScrollLayout: a layout scrolling its header and list together.
package com.xuexiang.xui.widget.layout.linkage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class LinkageScrollLayout extends NestedScrollView {

    public LinkageScrollLayout(Context context) {
        this(context, null);
    }

    public LinkageScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
