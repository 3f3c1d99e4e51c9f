// Stand-in for XUI (com.xuexiang.xui) LinkageScrollLayout: a layout scrolling its header and list together.
package com.xuexiang.xui.widget.layout.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * A vertical scroll view that stacks its children (a header LinkageLinearLayout and a LinkageRecyclerView)
 * in one column, so the header scrolls away first and the list follows in the same scroll.
 */
public class LinkageScrollLayout extends NestedScrollView {

    private final LinearLayout mColumn;

    public LinkageScrollLayout(Context context) {
        this(context, null);
    }

    public LinkageScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        super.addView(mColumn, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child) {
        mColumn.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        mColumn.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        mColumn.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        mColumn.addView(child, index, params);
    }
}
