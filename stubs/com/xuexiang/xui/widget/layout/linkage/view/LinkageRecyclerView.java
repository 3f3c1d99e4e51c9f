// Stand-in for XUI (com.xuexiang.xui) LinkageRecyclerView: the list part of a linkage scroll layout.
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view that leaves scrolling to the LinkageScrollLayout around it.
 */
public class LinkageRecyclerView extends RecyclerView {

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
