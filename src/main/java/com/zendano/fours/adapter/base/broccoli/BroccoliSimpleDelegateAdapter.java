/*
 * Skeleton-loading base for single-layout list sections. bindData either registers and shows
 * placeholders for a row, or removes them and passes the item to onBindData. Which branch runs
 * depends only on whether refresh or loadMore has been called yet. Placeholder rows appear only
 * for entries in the list given to the constructor, since the item count is that list's size.
 */
package com.zendano.fours.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.samlss.broccoli.Broccoli;

/**
 * 带骨架占位的适配器：第一次 refresh/loadMore 之前，条目只显示 onBindBroccoli 登记的占位块；
 * 数据到达之后去掉占位，用 onBindData 填充
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    /** 数据是否已加载 */
    private boolean mHasLoad = false;
    /** 每个条目视图的占位 */
    private final Map<View, Broccoli> mBroccoliMap = new WeakHashMap<>();

    public BroccoliSimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper, List<T> list) {
        super(layoutId, layoutHelper, list);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        // Entries are keyed weakly by item view, so a view that RecyclerView drops takes its entry
        // with it. A recycled view reuses the Broccoli it already has.
        Broccoli broccoli = mBroccoliMap.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mBroccoliMap.put(holder.itemView, broccoli);
        }
        // Once refresh or loadMore has run, mHasLoad stays true for the adapter's life. Removing
        // placeholders on every bind clears any left on a recycled view from the placeholder
        // phase.
        if (mHasLoad) {
            broccoli.removeAllPlaceholders();
            onBindData(holder, item, position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    @Override
    public void refresh(Collection<T> collection) {
        // The flag is set before the parent notifies, so the rebind triggered by the refresh
        // already takes the data branch.
        mHasLoad = true;
        super.refresh(collection);
    }

    @Override
    public void loadMore(Collection<T> collection) {
        mHasLoad = true;
        super.loadMore(collection);
    }

    /**
     * 绑定条目数据
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T model, int position);

    /**
     * 登记数据到达之前要盖上占位块的视图
     */
    protected abstract void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli);
}
