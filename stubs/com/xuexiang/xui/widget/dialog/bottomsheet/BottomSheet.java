// Stand-in for XUI's com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet (XUI is not served).
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** A dialog sliding up from the bottom of the screen, holding a list or a grid of items. */
public class BottomSheet extends Dialog {

    /**
     * The sheet simply appears at the bottom in this stub, with no animation, whereas XUI's bottom
     * sheet slides its content up when shown and down when dismissed.
     */
    private BottomSheet(Context context, View content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A bottom sheet with a title and a list of texts. */
    public static class BottomListSheetBuilder {

        public interface OnSheetItemClickListener {
            /** tag is the item's text. */
            void onClick(BottomSheet dialog, View itemView, int position, String tag);
        }

        private final Context mContext;
        private final List<String> mItems = new ArrayList<>();
        private String mTitle;
        private boolean mIsCenter;
        private OnSheetItemClickListener mListener;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        public BottomListSheetBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public BottomListSheetBuilder addItem(String text) {
            mItems.add(text);
            return this;
        }

        public BottomListSheetBuilder setIsCenter(boolean isCenter) {
            mIsCenter = isCenter;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public BottomSheet build() {
            int padding = DensityUtils.dp2px(mContext, 16);
            int gravity = mIsCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            if (mTitle != null) {
                TextView title = row(mTitle, gravity, padding);
                title.setTextColor(0xFF999999);
                title.setTextSize(13);
                list.addView(title);
            }
            ScrollView scroll = new ScrollView(mContext);
            LinearLayout items = new LinearLayout(mContext);
            items.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(items);
            list.addView(scroll);
            BottomSheet sheet = new BottomSheet(mContext, list);
            for (int i = 0; i < mItems.size(); i++) {
                TextView item = row(mItems.get(i), gravity, padding);
                final int position = i;
                item.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onClick(sheet, v, position, mItems.get(position));
                    }
                });
                items.addView(item);
            }
            return sheet;
        }

        private TextView row(String text, int gravity, int padding) {
            TextView row = new TextView(mContext);
            row.setText(text);
            row.setTextSize(16);
            row.setTextColor(0xFF333333);
            row.setGravity(gravity);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }

    /** A bottom sheet with two scrolling rows of icon cells. */
    public static class BottomGridSheetBuilder {

        public interface OnSheetItemClickListener {
            void onClick(BottomSheet dialog, BottomSheetItemView itemView);
        }

        private static class Item {
            final int imageRes;
            final String text;
            final Object tag;
            final int line;

            Item(int imageRes, String text, Object tag, int line) {
                this.imageRes = imageRes;
                this.text = text;
                this.tag = tag;
                this.line = line;
            }
        }

        private final Context mContext;
        private final List<Item> mItems = new ArrayList<>();
        private OnSheetItemClickListener mListener;

        public BottomGridSheetBuilder(Context context) {
            mContext = context;
        }

        /** line 0 puts the item in the first row, any other value in the second. */
        public BottomGridSheetBuilder addItem(int imageRes, String text, Object tag, int line) {
            mItems.add(new Item(imageRes, text, tag, line));
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public BottomSheet build() {
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = DensityUtils.dp2px(mContext, 8);
            content.setPadding(0, padding, 0, padding);
            LinearLayout[] lines = {line(content), line(content)};
            BottomSheet sheet = new BottomSheet(mContext, content);
            for (Item item : mItems) {
                BottomSheetItemView view = new BottomSheetItemView(mContext, null);
                view.set(item.imageRes, item.text, item.tag);
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onClick(sheet, view);
                    }
                });
                lines[item.line == 0 ? 0 : 1].addView(view);
            }
            for (LinearLayout line : lines) {
                if (line.getChildCount() == 0) {
                    ((View) line.getParent()).setVisibility(View.GONE);
                }
            }
            return sheet;
        }

        private LinearLayout line(LinearLayout content) {
            HorizontalScrollView scroll = new HorizontalScrollView(mContext);
            LinearLayout line = new LinearLayout(mContext);
            scroll.addView(line);
            content.addView(scroll);
            return line;
        }
    }
}
