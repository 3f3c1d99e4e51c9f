// Stand-in for vlayout's DelegateAdapter: joins sub-adapters, each with its own LayoutHelper, into one
// RecyclerView adapter; positions, view types and change notices are mapped to and from the sub-adapters.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only addAdapter is offered here, while vlayout's DelegateAdapter also has setAdapters,
 * removeAdapter and clear, and a constructor that takes a flag for shared item types.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A sub-adapter: an ordinary RecyclerView adapter that says how its items are laid out. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private static final class Entry {
        final Adapter<RecyclerView.ViewHolder> adapter;
        final LayoutHelper helper;

        Entry(Adapter<RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
            this.helper = adapter.onCreateLayoutHelper();
        }
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Entry> entries = new ArrayList<>();
    /** Global view type -> {entry index, the sub-adapter's own view type}; global types are handed out from 0. */
    private final List<int[]> viewTypes = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.setDelegateAdapter(this);
    }

    @SuppressWarnings("unchecked")
    public void addAdapter(Adapter adapter) {
        final Entry entry = new Entry(adapter);
        entries.add(entry);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(offsetOf(entry) + start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(offsetOf(entry) + start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(offsetOf(entry) + start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(offsetOf(entry) + start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // a moved block is shown anew: the sub-adapters only move single items
                notifyDataSetChanged();
            }
        });
        layoutManager.updateSpanCount();
        notifyDataSetChanged();
    }

    private int offsetOf(Entry entry) {
        int offset = 0;
        for (Entry e : entries) {
            if (e == entry) {
                break;
            }
            offset += e.adapter.getItemCount();
        }
        return offset;
    }

    /** Index of the entry that holds the global position, and the position inside it. */
    private int[] find(int position) {
        int offset = 0;
        for (int i = 0; i < entries.size(); i++) {
            int count = entries.get(i).adapter.getItemCount();
            if (position < offset + count) {
                return new int[]{i, position - offset, count};
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + offset);
    }

    List<LayoutHelper> getLayoutHelpers() {
        List<LayoutHelper> helpers = new ArrayList<>();
        for (Entry e : entries) {
            helpers.add(e.helper);
        }
        return helpers;
    }

    /** {helper, local position, item count of its block} for a global position, or null when out of range. */
    Object[] findHelper(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        int[] found = find(position);
        return new Object[]{entries.get(found[0]).helper, found[1], found[2]};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Entry e : entries) {
            count += e.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] found = find(position);
        int subType = entries.get(found[0]).adapter.getItemViewType(found[1]);
        for (int i = 0; i < viewTypes.size(); i++) {
            int[] t = viewTypes.get(i);
            if (t[0] == found[0] && t[1] == subType) {
                return i;
            }
        }
        viewTypes.add(new int[]{found[0], subType});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] t = viewTypes.get(viewType);
        return entries.get(t[0]).adapter.onCreateViewHolder(parent, t[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] found = find(position);
        entries.get(found[0]).adapter.onBindViewHolder(holder, found[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] found = find(position);
        entries.get(found[0]).adapter.onBindViewHolder(holder, found[1], payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        if (type >= 0 && type < viewTypes.size()) {
            entries.get(viewTypes.get(type)[0]).adapter.onViewRecycled(holder);
        }
    }
}
