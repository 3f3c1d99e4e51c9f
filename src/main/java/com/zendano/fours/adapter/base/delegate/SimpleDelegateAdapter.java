/*
 * Base for list sections where every item uses one layout. It inflates mLayoutId for each holder,
 * returns the LayoutHelper it was given, and forwards each bind to bindData along with the item
 * looked up by position. Storage and change notifications come from XDelegateAdapter.
 */
package com.zendano.fours.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

/**
 * 单一布局的 vlayout 子适配器：每个条目用同一个布局，由子类在 bindData 中填充
 */
public abstract class SimpleDelegateAdapter<T> extends XDelegateAdapter<T> {

    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;

    public SimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper, List<T> list) {
        super(list);
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the instance passed to the constructor rather than a new one, so changes made to
        // that helper later also apply to this section.
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // getItem gives null for an out-of-range position, so bindData then receives null instead
        // of an exception.
        bindData(holder, position, getItem(position));
    }

    /**
     * 绑定条目数据
     */
    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);
}
