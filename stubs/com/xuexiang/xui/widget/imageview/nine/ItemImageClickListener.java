// Stand-in for XUI (com.xuexiang.xui) ItemImageClickListener: told which image of a NineGridImageView was tapped.
package com.xuexiang.xui.widget.imageview.nine;

import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {

    void onItemImageClick(ImageView imageView, int index, List<T> list);
}
