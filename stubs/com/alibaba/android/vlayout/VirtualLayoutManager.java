// Stand-in for vlayout's VirtualLayoutManager over androidx RecyclerView: a GridLayoutManager whose span count
// fits every sub-adapter's LayoutHelper (one item a line for linear blocks, spanCount a line for grid blocks),
// with an item decoration for the helpers' padding and gaps.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {
    private DelegateAdapter delegateAdapter;
    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            offsetsFor(outRect, parent.getChildAdapterPosition(view));
        }
    };

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object[] found = delegateAdapter == null ? null : delegateAdapter.findHelper(position);
                if (found == null) {
                    return getSpanCount();
                }
                LayoutHelper helper = (LayoutHelper) found[0];
                return getSpanCount() / helper.cellsInLine((Integer) found[1], (Integer) found[2]);
            }
        });
    }

    void setDelegateAdapter(DelegateAdapter adapter) {
        delegateAdapter = adapter;
        updateSpanCount();
    }

    /** The span count is a multiple of every line size a helper may cut its lines into. */
    void updateSpanCount() {
        int spans = 1;
        if (delegateAdapter != null) {
            for (LayoutHelper helper : delegateAdapter.getLayoutHelpers()) {
                for (int n = 2; n <= helper.lineSize(); n++) {
                    spans = spans / gcd(spans, n) * n;
                }
            }
        }
        if (spans != getSpanCount()) {
            setSpanCount(spans);
        }
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(spacing);
    }

    /** Padding around a helper's block, gaps between its lines and between the cells of a line; the cells of a
     *  line keep equal sizes. Offsets are worked out along the scroll axis ("line") and across it ("cell"). */
    private void offsetsFor(Rect out, int position) {
        Object[] found = delegateAdapter == null ? null : delegateAdapter.findHelper(position);
        if (found == null) {
            out.set(0, 0, 0, 0);
            return;
        }
        LayoutHelper h = (LayoutHelper) found[0];
        int local = (Integer) found[1];
        int count = (Integer) found[2];
        boolean vertical = getOrientation() == VERTICAL;
        int line = local / h.lineSize();
        int lastLine = (count - 1) / h.lineSize();
        int cells = h.cellsInLine(local, count);
        int cell = local % h.lineSize();
        int gap = vertical ? h.hGap() : h.vGap();
        int startPad = vertical ? h.paddingLeft : h.paddingTop;
        int endPad = vertical ? h.paddingRight : h.paddingBottom;
        // each cell gives up the same share of the padding and gaps across the line
        int share = (startPad + endPad + (cells - 1) * gap) / cells;
        int cellStart = startPad + cell * (gap - share);
        int cellEnd = share - cellStart;
        int lineStart = line == 0 ? (vertical ? h.paddingTop : h.paddingLeft) : (vertical ? h.vGap() : h.hGap());
        int lineEnd = line == lastLine ? (vertical ? h.paddingBottom : h.paddingRight) : 0;
        if (vertical) {
            out.set(cellStart, lineStart, cellEnd, lineEnd);
        } else {
            out.set(lineStart, cellStart, lineEnd, cellEnd);
        }
    }
}
