// Stand-in for vlayout's GridLayoutHelper: spanCount items a line, with gaps, padding and an optional
// auto-expand of a short last line.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private int hGap;
    private int vGap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this(spanCount, 0);
    }

    /** itemCount is only a hint: the block always holds its adapter's items. */
    public GridLayoutHelper(int spanCount, int itemCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    /** With auto-expand, the items of a short last line share the whole line. */
    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    protected int lineSize() {
        return spanCount;
    }

    @Override
    protected int cellsInLine(int local, int count) {
        int lineStart = local / spanCount * spanCount;
        int inLine = Math.min(spanCount, count - lineStart);
        return autoExpand ? inLine : spanCount;
    }

    @Override
    protected int hGap() {
        return hGap;
    }

    @Override
    protected int vGap() {
        return vGap;
    }
}
