/*
 * Single-choice tag list for filters. It binds one string per row, keeps the chosen index in
 * mSelectPosition and shows it through each row's selected state. A tap does not change the
 * selection; it only reports the tag and position to the click listener, so the highlight moves
 * only when select(position) is called.
 */
package com.zendano.fours.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.zendano.fours.databinding.AdapterFlexboxLayoutItemBinding;

/**
 * 流式标签（单选）：用于筛选条件，一次只有一个标签被选中
 */
public class FlexboxLayoutAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final String[] mItems;
    /**
     * -1 means no tag is selected, which is also the state right after construction.
     */
    private int mSelectPosition = -1;
    private RecyclerViewHolder.OnItemClickListener<String> mClickListener;

    public FlexboxLayoutAdapter(String[] items) {
        // A null array is replaced by an empty one so that getItemCount() and indexing never see
        // null.
        mItems = items == null ? new String[0] : items;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(AdapterFlexboxLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        AdapterFlexboxLayoutItemBinding item = AdapterFlexboxLayoutItemBinding.bind(holder.itemView);
        item.tvTag.setText(mItems[position]);
        // 选中状态由背景和文字颜色的 selector 显示
        holder.itemView.setSelected(position == mSelectPosition);
        item.tvTag.setSelected(position == mSelectPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so a row that has
            // moved reports its current index. A click on a row being removed (NO_POSITION) is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onItemClick(v, mItems[pos], pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    public void setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<String> listener) {
        mClickListener = listener;
    }

    /**
     * 选中一个标签（取消之前选中的）
     *
     * @return 选中的标签是否改变（位置无效或已是选中的标签时为 false）
     */
    public boolean select(int position) {
        if (position < 0 || position >= mItems.length || position == mSelectPosition) {
            return false;
        }
        // Example: with tag 0 selected, select(2) sets mSelectPosition to 2 and refreshes rows 0
        // and 2, so the old row loses its highlight and the new one gains it. When nothing was
        // selected, only the new row is refreshed.
        int last = mSelectPosition;
        mSelectPosition = position;
        if (last >= 0) {
            notifyItemChanged(last);
        }
        notifyItemChanged(position);
        return true;
    }

    /**
     * @return 选中标签的文字，没有选中时为空字符串
     */
    public String getSelectContent() {
        return mSelectPosition >= 0 ? mItems[mSelectPosition] : "";
    }
}
