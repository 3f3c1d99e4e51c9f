/*
 * Grid of picked images for a new post. A trailing add cell is shown while there are fewer than
 * mMaxPic images. Loading images, handling taps and long presses, and picking more images are all
 * passed to the OnNineGridViewListener. Deletion is done here on the list given to setData, so the
 * caller's list shrinks directly. Without a listener, images are never drawn and taps do nothing,
 * but the delete button still works.
 */
package com.zendano.fours.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.utils.DensityUtils;
import com.zendano.fours.databinding.AdapterSelectImageGridItemBinding;
import com.zendano.fours.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布用的图片九宫格：每行 3 张，图片之后是一个“添加”格子（图片数达到上限时不显示）。
 * 列表与页面共用同一个实例（setData 不复制），拖拽排序和删除直接改这个列表。
 */
public class PhotoPublishAdapter extends RecyclerView.Adapter<PhotoPublishAdapter.ViewHolder> {

    /** 每行的格子数 */
    private static final int SPAN_COUNT = 3;

    private final Context mContext;
    private List<String> mData = new ArrayList<>();
    /**
     * Image cap, 9 unless setMaxPic changes it. setMaxPic does not refresh the grid, so the caller
     * must notify after changing it.
     */
    private int mMaxPic = 9;
    private OnNineGridViewListener mListener;

    public PhotoPublishAdapter(Context context) {
        mContext = context;
    }

    public void setMaxPic(int maxPic) {
        mMaxPic = maxPic;
    }

    public int getMaxPic() {
        return mMaxPic;
    }

    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    public List<String> getData() {
        return mData;
    }

    public void setOnNineGridViewListener(OnNineGridViewListener listener) {
        mListener = listener;
    }

    /**
     * @return 是否是“添加”格子（排在所有图片之后）
     */
    public boolean isAddItem(int position) {
        // Example: with 4 images and a cap of 9, position 4 is the add cell. With 9 images no
        // position is, since the cell is hidden at the cap.
        return position == mData.size() && mData.size() < mMaxPic;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell while below the cap: 4 images give 5 items, and 9 images
        // with a cap of 9 give 9.
        return mData.size() < mMaxPic ? mData.size() + 1 : mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager already set by the caller is kept; only a RecyclerView without one gets
        // the 3-column grid.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSelectImageGridItemBinding binding = AdapterSelectImageGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // 格子边长：屏幕宽度减去两边共 40dp 的边距后三等分
        int size = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 40)) / SPAN_COUNT;
        // Example: a 1080 px wide screen at 3x density loses 120 px to the margins, leaving (1080
        // - 120) / 3 = 320 px square cells. The size is set once per holder because it does not
        // depend on position.
        ViewGroup.LayoutParams params = binding.ivSelectPic.getLayoutParams();
        params.width = size;
        params.height = size;
        binding.ivSelectPic.setLayoutParams(params);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterSelectImageGridItemBinding binding = holder.binding;
        if (isAddItem(position)) {
            binding.llDelete.setVisibility(View.GONE);
            binding.ivSelectPic.setImageResource(android.R.drawable.ic_input_add);
            binding.ivSelectPic.setOnClickListener(v -> {
                if (mListener != null) {
                    // The listener is told how many more images fit, for example 9 - 4 = 5.
                    mListener.onAddPic(mMaxPic - mData.size());
                }
            });
            // Clears a long-click handler left over from when this recycled holder showed an
            // image.
            binding.ivSelectPic.setOnLongClickListener(null);
            return;
        }
        String url = mData.get(position);
        binding.llDelete.setVisibility(View.VISIBLE);
        binding.ivDelete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        if (mListener != null) {
            // Image loading goes through the listener with this adapter's context. Without a
            // listener, the cell keeps whatever drawable the recycled view last had.
            mListener.onDisplayImg(mContext, url, binding.ivSelectPic);
        }
        binding.ivSelectPic.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos >= 0 && pos < mData.size()) {
                mListener.onClickPic(mData.get(pos), pos);
            }
        });
        binding.ivSelectPic.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos >= 0 && pos < mData.size()) {
                mListener.onLongClickPic(holder, mData.get(pos), pos);
            }
            return true;
        });
        binding.llDelete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && pos < mData.size()) {
                // The list is changed in place, then the whole grid is refreshed instead of one
                // item, because a deletion at the cap brings the add cell back. For example, 9
                // images with a cap of 9 show 9 cells, and after one deletion there are 8 images
                // plus the add cell, still 9 cells.
                String removed = mData.remove(pos);
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onDeletePic(removed, pos);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectImageGridItemBinding binding;

        ViewHolder(AdapterSelectImageGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
