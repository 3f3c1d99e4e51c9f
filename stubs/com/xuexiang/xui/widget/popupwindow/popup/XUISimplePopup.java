// Stand-in for XUI's com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup (XUI is not served).
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

/** A popup menu: a list of texts shown below an anchor view. */
public class XUISimplePopup<T extends XUISimplePopup> {

    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }

    private final Context mContext;
    private final XUISimpleAdapter mAdapter;
    private ListView mListView;
    private PopupWindow mWindow;

    public XUISimplePopup(Context context, String[] items) {
        mContext = context;
        mAdapter = new XUISimpleAdapter(items);
    }

    /** Builds the menu, width in px; a tap on an item closes it and tells the listener. */
    @SuppressWarnings("unchecked")
    public T create(int width, OnPopupItemClickListener listener) {
        mListView = new ListView(mContext);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setAdapter(mAdapter);
        mWindow = new PopupWindow(mListView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setOutsideTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            mWindow.dismiss();
            if (listener != null) {
                listener.onItemClick(mAdapter, mAdapter.getItem(position), position);
            }
        });
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setHasDivider(boolean hasDivider) {
        mListView.setDivider(hasDivider ? new ColorDrawable(0xFFEEEEEE) : null);
        mListView.setDividerHeight(hasDivider ? 1 : 0);
        return (T) this;
    }

    public void showDown(View anchor) {
        mWindow.showAsDropDown(anchor);
    }
}
