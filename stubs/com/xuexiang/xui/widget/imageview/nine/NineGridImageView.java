// Stand-in for XUI (com.xuexiang.xui) NineGridImageView: a grid of up to nine images.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xuexiang.xui.widget.LayoutAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in square cells, three to a row (two to a row for four images, one large
 * cell for a single image). The adapter makes and fills each image view; a tap on an image reports
 * its index to the click listener.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int mGap;
    private NineGridImageViewAdapter<T> mAdapter;
    private ItemImageClickListener<T> mItemImageClickListener;
    private final List<T> mImages = new ArrayList<>();
    private int mColumns = 3;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = LayoutAttrs.dp(context, 4);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        mItemImageClickListener = listener;
    }

    /** Shows the first nine of the given images, one image view each. */
    public void setImagesData(List<T> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images.subList(0, Math.min(MAX_SIZE, images.size())));
        }
        removeAllViews();
        mColumns = mImages.size() == 1 ? 1 : mImages.size() == 4 ? 2 : 3;
        if (mAdapter == null) {
            requestLayout();
            return;
        }
        for (int i = 0; i < mImages.size(); i++) {
            final int index = i;
            final ImageView imageView = mAdapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemImageClickListener != null) {
                        mItemImageClickListener.onItemImageClick(imageView, index, mImages);
                    }
                }
            });
            addView(imageView);
            mAdapter.onDisplayImage(getContext(), imageView, mImages.get(i));
        }
    }

    private int cellSize(int width) {
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mGap * 2) / 3);
        return mColumns == 1 ? cell * 2 + mGap : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int rows = (getChildCount() + mColumns - 1) / mColumns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % mColumns) * (cell + mGap);
            int top = getPaddingTop() + (i / mColumns) * (cell + mGap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
