package com.zendano.fours.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for a nine-grid image view. The implementer loads each image in onDisplayImg and
 * handles click, long-press, delete and add by position.
 */
public interface OnNineGridViewListener {
    /**
     * 显示图片 需要的上下文、图片地址、显示的控件
     */
    void onDisplayImg(Context mContext, String url, ImageView imageView);

    /**
     * 长按
     *
     * @param viewHolder RecyclerView的Holder
     * @param imgUrl     当前长按的图片地址
     * @param position   当前长按的图片位置
     */
    void onLongClickPic(RecyclerView.ViewHolder viewHolder, String imgUrl, int position);

    /**
     * 点击
     *
     * @param imgUrl   当前点击的图片地址
     * @param position 当前点击的图片位置
     */
    void onClickPic(String imgUrl, int position);

    /**
     * 功能：删除
     *
     * @param imgUrl  图片地址
     * @param position  当前删除的图片位置
     */
    void onDeletePic(String imgUrl, int position);

    /**
     * 功能：添加
     * @param position  当前添加的图片位置
     */
    void onAddPic(int position);
}
