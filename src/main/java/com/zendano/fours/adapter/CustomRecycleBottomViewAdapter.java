/*
 * Shows a list of TopicListData as RecyclerView rows, each with a name, content text and an icon
 * image, and reports row taps through an AdapterView.OnItemClickListener. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its views in a ViewHolder. It then calls
 * onBindViewHolder to fill that row from the list entry at the given position and attach its click
 * handler.
 */
package com.zendano.fours.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendano.fours.R;
import com.zendano.fours.entity.TopicListData;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class  CustomRecycleBottomViewAdapter extends RecyclerView.Adapter<CustomRecycleBottomViewAdapter.ViewHolder> {
    /**
     * Stored as passed in, with no copy and no null check. getItemCount and onBindViewHolder read
     * it directly, so a null list fails on the first layout pass.
     */
    private List<TopicListData> mDataList;

    AdapterView.OnItemClickListener onItemClickListener;

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Returns the adapter so the call can be chained after the constructor. The listener is read
     * only when a row is tapped, so it may be set after rows are already bound.
     */
    public CustomRecycleBottomViewAdapter setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    // 在构造函数中传入数据
    public CustomRecycleBottomViewAdapter(List<TopicListData> dataList) {
        mDataList = dataList;
    }

    // 创建 ViewHolder 类，包含itemView的引用以及UI组件的引用
    public static class ViewHolder extends  RecyclerView.ViewHolder{

        View itemView;
        TextView txtItem;
        TextView contentItem;
        RadiusImageView imgItem;

        /**
         * The three lookups run once per inflated row, not on every bind, which is why the views
         * are cached in fields.
         */
        public ViewHolder(View ItemView) {
            super(ItemView);
            itemView = ItemView;
            // 初始化图片和文本的引用
            txtItem = itemView.findViewById(R.id.txt_item);
            imgItem = itemView.findViewById(R.id.img_item);
            contentItem = itemView.findViewById(R.id.content_item);

        }

        public View getItemView() {
            return itemView;
        }

        public TextView getTxtItem() {
            return txtItem;
        }

        public TextView getContentItem(){
            return contentItem;
        }

        public RadiusImageView getImgItem() {
            return imgItem;
        }
    }

    /**
     * 加载布局文件
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建新的视图，这里使用加载项目模板的项目布局文件
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bottom_topic_recycleview, parent, false);
        // inflate is given the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        return new ViewHolder(view);
    }

    /**
     * 将视图和数据绑定
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // 拿到需要显示的列表项
        TopicListData item = mDataList.get(i);
        // A new click listener replaces the old one on every bind, because a recycled holder may
        // now show a different entry.
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    // The position is read at click time rather than taken from i, since the row
                    // may have moved after binding. It can be NO_POSITION (-1) if the item was
                    // removed. The AdapterView parent is null and the id is 0L, so handlers must
                    // rely only on the view and position.
                    onItemClickListener.onItemClick(null,v,viewHolder.getAdapterPosition(),0L);
                }
            }
        });
        viewHolder.getTxtItem().setText(item.getName());
        viewHolder.getContentItem().setText(item.getContent());
        ImageLoader.get().loadImage(viewHolder.getImgItem(),item.getIcon());
    }

    /**
     * 获取 RecycleView 的长度
     */
    @Override
    public int getItemCount() {
        // Determines how many rows RecyclerView asks to bind, so positions passed to
        // onBindViewHolder run from 0 to size minus 1.
        return mDataList.size();
    }
}
