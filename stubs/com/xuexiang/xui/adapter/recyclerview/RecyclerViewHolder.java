// Stand-in for XUI's com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder (XUI is not served).
package com.xuexiang.xui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.ImageLoader;

/** A holder that finds (and keeps) the item's views by id and fills them. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /** A click on an item of an adapter's list (for the project's adapters). */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T findViewById(int id) {
        return findView(id);
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public RecyclerViewHolder text(int id, CharSequence value) {
        TextView view = findView(id);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public RecyclerViewHolder textColorId(int id, int colorRes) {
        TextView view = findView(id);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        }
        return this;
    }

    public RecyclerViewHolder image(int id, int imageRes) {
        ImageView view = findView(id);
        if (view != null) {
            view.setImageResource(imageRes);
        }
        return this;
    }

    public RecyclerViewHolder image(int id, Drawable drawable) {
        ImageView view = findView(id);
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        return this;
    }

    /** Loads an image path or URL (through ImageLoader, i.e. Glide). */
    public RecyclerViewHolder image(int id, Object path) {
        ImageView view = findView(id);
        if (view != null) {
            ImageLoader.get().loadImage(view, path);
        }
        return this;
    }

    public RecyclerViewHolder backgroundResId(int id, int backgroundRes) {
        View view = findView(id);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        View view = findView(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        View view = findView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
