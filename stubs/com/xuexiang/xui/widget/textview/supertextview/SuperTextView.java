// Stand-in for XUI (com.xuexiang.xui) SuperTextView: a row with left, center and right texts.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * A settings row: left icon and text, a center text, then right text, right icon and an optional
 * check box or switch. The layout fills it with app:sLeftTextString, app:sCenterTextString,
 * app:sRightTextString, app:sLeftIconRes, app:sRightIconRes and app:sRightViewType (1 = check box,
 * 2 = switch).
 */
public class SuperTextView extends FrameLayout {

    private static final int TYPE_CHECKBOX = 1;
    private static final int TYPE_SWITCH = 2;

    private final LinearLayout mRow;
    private final ImageView mLeftIcon;
    private final TextView mLeftText;
    private final TextView mCenterText;
    private final TextView mRightText;
    private final ImageView mRightIcon;
    private CompoundButton mRightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = LayoutAttrs.dp(context, 15);
        mRow = new LinearLayout(context);
        mRow.setGravity(Gravity.CENTER_VERTICAL);
        mRow.setMinimumHeight(LayoutAttrs.dp(context, 48));
        mRow.setPadding(pad, 0, pad, 0);
        mLeftIcon = addIcon();
        mLeftText = addText(Color.BLACK, 15, 0);
        mCenterText = addText(Color.DKGRAY, 14, 1);
        mCenterText.setGravity(Gravity.CENTER);
        mRightText = addText(Color.GRAY, 14, 0);
        mRightIcon = addIcon();
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Only these six attributes are read in this stub, while the XUI view reads many more,
        // such as left and right top and bottom texts, text sizes and colours, and divider lines.
        LayoutAttrs a = new LayoutAttrs(context, attrs);
        mLeftText.setText(a.getString("sLeftTextString"));
        mCenterText.setText(a.getString("sCenterTextString"));
        mRightText.setText(a.getString("sRightTextString"));
        setIcon(mLeftIcon, a.getDrawable("sLeftIconRes"));
        setIcon(mRightIcon, a.getDrawable("sRightIconRes"));
        int type = a.getInt("sRightViewType", 0);
        if (type == TYPE_CHECKBOX || type == TYPE_SWITCH) {
            rightView(type);
        }
    }

    private ImageView addIcon() {
        ImageView icon = new ImageView(getContext());
        icon.setVisibility(GONE);
        int gap = LayoutAttrs.dp(getContext(), 8);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutAttrs.dp(getContext(), 24),
                LayoutAttrs.dp(getContext(), 24));
        lp.setMargins(gap / 2, 0, gap / 2, 0);
        mRow.addView(icon, lp);
        return icon;
    }

    private TextView addText(int color, int sp, int weight) {
        TextView text = new TextView(getContext());
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        mRow.addView(text, new LinearLayout.LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, weight));
        return text;
    }

    private static void setIcon(ImageView icon, Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /** The check box or switch at the right end, made on first use. */
    private CompoundButton rightView(int type) {
        if (mRightView == null) {
            mRightView = type == TYPE_CHECKBOX ? new CheckBox(getContext()) : new SwitchCompat(getContext());
            mRow.addView(mRightView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
        }
        return mRightView;
    }

    public String getLeftString() {
        return mLeftText.getText().toString();
    }

    public String getRightString() {
        return mRightText.getText().toString();
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightText.setText(text);
        return this;
    }

    /** Colour of the right text, given as a colour resource id. */
    public SuperTextView setRightTextColor(int colorRes) {
        mRightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public SuperTextView setRightIcon(int drawableRes) {
        return setRightIcon(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        setIcon(mRightIcon, drawable);
        return this;
    }

    public SuperTextView setCheckBoxChecked(boolean checked) {
        rightView(TYPE_CHECKBOX).setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        rightView(TYPE_SWITCH).setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        rightView(TYPE_SWITCH).setOnCheckedChangeListener(listener);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(SuperTextView.this);
            }
        });
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }
}
