/*
 * Drives drag-and-drop in the photo grid. Dragging reorders the list shared with
 * PhotoPublishAdapter in place, and releasing a photo below the scroll view removes it. Each
 * change to the list is followed by an adapter notify, so the grid matches the data. Swiping is
 * off, and only positions inside the list get movement flags, so the trailing add cell can't move.
 * onChildDraw tracks whether the dragged item is in the delete area. getAnimationDuration and
 * clearView read that flag, and DragListener hears about the start of a drag, changes in the
 * delete area, deletions and the end of each drag.
 */
package com.zendano.fours.utils.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zendano.fours.adapter.PhotoPublishAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 图片九宫格的拖拽：在格子间拖动可调整顺序；拖到滚动区下方的删除区（拖动时才显示）松手即删除。
 * 列表与适配器、页面共用同一个实例。
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final boolean mLongPressDragEnabled;
    private final ArrayList<String> mDataList;
    private final NestedScrollView mScrollView;
    private final PhotoPublishAdapter mAdapter;
    /**
     * Optional. Every callback checks it for null, so dragging works without a listener.
     */
    private DragListener mDragListener;
    /** 拖动中的图片是否在删除区内 */
    private boolean mInDeleteArea = false;

    /**
     * @param longPressDragEnabled 是否由长按自动开始拖动（为 false 时由页面在长按回调中调用 startDrag）
     * @param dataList             图片列表（与适配器共用）
     * @param scrollView           图片所在的滚动区，删除区在它的下方
     * @param adapter              图片适配器
     */
    public ItemTouchHelperCallback(boolean longPressDragEnabled, ArrayList<String> dataList, NestedScrollView scrollView, PhotoPublishAdapter adapter) {
        mLongPressDragEnabled = longPressDragEnabled;
        mDataList = dataList;
        mScrollView = scrollView;
        mAdapter = adapter;
    }

    public void setDragListener(DragListener dragListener) {
        mDragListener = dragListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mLongPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // “添加”格子不能拖动
        if (viewHolder.getAdapterPosition() >= mDataList.size()) {
            // Zero flags mean ItemTouchHelper never starts a drag on this cell.
            return 0;
        }
        // All four directions are allowed because the grid reorders across rows and columns; the
        // swipe flags are 0.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // 只在图片之间移动，不能移到“添加”格子上
        if (from < 0 || to < 0 || from >= mDataList.size() || to >= mDataList.size()) {
            return false;
        }
        // Adjacent swaps shift the items between from and to by one place. For example, moving 0
        // to 2 in [a,b,c] gives [b,a,c] and then [b,c,a], which matches notifyItemMoved(0, 2).
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mDataList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mDataList, i, i - 1);
            }
        }
        // The list is changed before the adapter hears of the move, so rebinding reads the new
        // order.
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is reported here; its end is reported from clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && mDragListener != null) {
            mDragListener.dragState(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            // 手指按住时判断图片的下边缘是否越过了滚动区的下边缘（即进入了删除区）
            int[] rvLocation = new int[2];
            int[] scrollLocation = new int[2];
            recyclerView.getLocationInWindow(rvLocation);
            mScrollView.getLocationInWindow(scrollLocation);
            // Window-space bottom of the dragged item: the list's top, plus the item's bottom
            // inside the list, plus the drag offset dY.
            float itemBottom = rvLocation[1] + viewHolder.itemView.getBottom() + dY;
            boolean inDelete = itemBottom >= scrollLocation[1] + mScrollView.getHeight();
            // The listener hears only when the state flips, not on every frame.
            if (inDelete != mInDeleteArea) {
                mInDeleteArea = inDelete;
                if (mDragListener != null) {
                    mDragListener.deleteState(inDelete);
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // 在删除区松手时图片不再飞回原位
        return mInDeleteArea ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super restores the item view first; then any pending delete is applied.
        super.clearView(recyclerView, viewHolder);
        if (mInDeleteArea) {
            // The flag is reset before the removal, so the next drag starts outside the delete
            // area and animates normally.
            mInDeleteArea = false;
            // Read after the drag ends, so the position reflects any reordering made during this
            // drag.
            int position = viewHolder.getAdapterPosition();
            if (position >= 0 && position < mDataList.size()) {
                mDataList.remove(position);
                // Rebinds every cell after the removal.
                mAdapter.notifyDataSetChanged();
                if (mDragListener != null) {
                    mDragListener.deleteOk();
                }
            }
        }
        // This reset runs after every drag, whether or not an item was deleted: delete area off,
        // drag ended, then clearView.
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
            mDragListener.clearView();
        }
    }

    /**
     * 拖拽状态的回调
     */
    public interface DragListener {
        /**
         * @param delete 拖动的图片是否在删除区内（松手即删除）
         */
        void deleteState(boolean delete);

        /**
         * @param start true 开始拖动，false 拖动结束
         */
        void dragState(boolean start);

        /**
         * 拖到删除区的图片已删除
         */
        void deleteOk();

        /**
         * 拖动结束，条目已复位
         */
        void clearView();
    }
}
