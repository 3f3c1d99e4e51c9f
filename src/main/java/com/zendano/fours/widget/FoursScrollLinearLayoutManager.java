/*
 * A VirtualLayoutManager whose scrolling can be switched off at runtime. While it is off, both
 * axes report that they can't scroll, so the RecyclerView doesn't scroll itself.
 */
package com.zendano.fours.widget;

import android.content.Context;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * 可以关闭滚动的 VirtualLayoutManager（列表嵌在可滚动的父布局里时关闭，由父布局滚动）
 */
public class FoursScrollLinearLayoutManager extends VirtualLayoutManager {

    private boolean mIsScrollEnabled = true;

    public FoursScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        mIsScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolls only when enabled and the base manager also allows this axis.
        return mIsScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mIsScrollEnabled && super.canScrollHorizontally();
    }
}
