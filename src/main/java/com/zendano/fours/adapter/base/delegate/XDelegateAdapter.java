/*
 * Keeps a private copy of a section's items and a selected index for vlayout sections. Each change
 * method updates the copy before sending the matching RecyclerView notification: a full refresh, a
 * range insert at the end, or a single removal. Subclasses create and bind the views;
 * SimpleDelegateAdapter and BroccoliSimpleDelegateAdapter build on it.
 */
package com.zendano.fours.adapter.base.delegate;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * vlayout 子适配器的基类：持有列表数据和选中位置，条目视图由子类创建和绑定。
 * 注意：子类多为 Fragment 中的匿名类，会不加限定地调用外部 Fragment 的 getContext()/getResources()/
 * getActivity()/openNewPage()，所以这里不能声明同名方法。
 */
public abstract class XDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    /** 列表数据（构造时复制一份，之后只经 refresh/loadMore/delete 改变） */
    protected final List<T> mData = new ArrayList<>();
    /** 当前选中的位置，-1 表示没有选中 */
    private int mSelectPosition = -1;

    public XDelegateAdapter(Collection<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** 用新数据替换全部列表 */
    public void refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /** 在列表末尾追加一页数据 */
    public void loadMore(Collection<T> collection) {
        // A null or empty page sends no notification. Example: with 10 items, a page of 5 inserts
        // the range starting at 10 with count 5.
        if (collection != null && !collection.isEmpty()) {
            int start = mData.size();
            mData.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
    }

    /** 删除一项 */
    public void delete(int position) {
        // position must be within 0..size-1. Otherwise List.remove throws
        // IndexOutOfBoundsException before any notification is sent.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * 记下选中的位置，并刷新之前选中的条目（新选中的条目由调用方刷新）
     */
    public XDelegateAdapter setSelectPosition(int selectPosition) {
        int last = mSelectPosition;
        mSelectPosition = selectPosition;
        // The old row is refreshed only if the selection changed and that row still exists. After
        // the list shrinks from 10 to 3 items, an old selection of 5 is not notified.
        if (last != selectPosition && last >= 0 && last < getItemCount()) {
            notifyItemChanged(last);
        }
        return this;
    }
}
