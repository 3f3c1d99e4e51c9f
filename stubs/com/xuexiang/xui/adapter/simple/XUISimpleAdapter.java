// Stand-in for XUI's com.xuexiang.xui.adapter.simple.XUISimpleAdapter (XUI is not served).
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** A ListView adapter showing AdapterItems as rows of icon and title. */
public class XUISimpleAdapter extends BaseAdapter {

    private final List<AdapterItem> mItems = new ArrayList<>();

    public XUISimpleAdapter(String[] titles) {
        for (String title : titles) {
            mItems.add(new AdapterItem(title, null));
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dp2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(15);
        row.setTextColor(0xFF333333);
        AdapterItem item = getItem(position);
        row.setText(item.getTitle());
        row.setCompoundDrawablePadding(padding);
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        return row;
    }
}
