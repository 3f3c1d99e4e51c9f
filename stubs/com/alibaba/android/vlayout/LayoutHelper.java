// Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout): how one sub-adapter's items are laid out;
// read by VirtualLayoutManager (span sizes) and its item decoration (padding, gaps).
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;

    /** Space in pixels around the whole block of this helper's items. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /** Columns (or rows, when scrolling horizontally) of the item at {@code local} in a block of {@code count}:
     *  the number of cells its line is cut into. */
    protected int cellsInLine(int local, int count) {
        return 1;
    }

    /** Items in one full line. */
    protected int lineSize() {
        return 1;
    }

    protected int hGap() {
        return 0;
    }

    protected int vGap() {
        return 0;
    }
}
