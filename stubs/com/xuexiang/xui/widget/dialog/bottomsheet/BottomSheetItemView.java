// Stand-in for XUI's com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheetItemView (XUI is not served).
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

/** A cell of the grid bottom sheet: an icon over its text; the tag is the item's tag. */
public class BottomSheetItemView extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mText;

    public BottomSheetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils.dp2px(context, 8);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        int size = DensityUtils.dp2px(context, 48);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextSize(12);
        mText.setTextColor(0xFF666666);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(DensityUtils.dp2px(context, 72), LayoutParams.WRAP_CONTENT));
    }

    void set(int imageRes, String text, Object tag) {
        mIcon.setImageResource(imageRes);
        mText.setText(text);
        setTag(tag);
    }

    /** The item's text. */
    @Override
    public String toString() {
        return mText.getText().toString();
    }
}
