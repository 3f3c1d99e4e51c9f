// Stand-in for XUI (com.xuexiang.xui) TitleBar: a page's title bar with a left button and actions on the right.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * A bar 56dp high in the theme's primary colour: a left button (the word "返回" until an image is set),
 * the title in the middle and the added actions at the right end. Immersive, it also reaches under the
 * status bar.
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftText;
    private final TextView mTitleText;
    private final LinearLayout mRightLayout;
    private final int mBarHeight;
    private int mActionTextColor = Color.WHITE;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = LayoutAttrs.dp(context, 56);
        int pad = LayoutAttrs.dp(context, 12);
        TypedValue primary = new TypedValue();
        setBackgroundColor(context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true)
                ? primary.data : Color.DKGRAY);

        mLeftText = new TextView(context);
        mLeftText.setText("返回");
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(pad, 0, pad, 0);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.START | Gravity.BOTTOM));

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setSingleLine(true);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.END | Gravity.BOTTOM));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getPaddingTop() + mBarHeight, MeasureSpec.EXACTLY));
    }

    /** Immersive: the bar also covers the status bar, its content kept below it. */
    public TitleBar setImmersive(boolean immersive) {
        int statusBar = 0;
        if (immersive) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBar = id > 0 ? getResources().getDimensionPixelSize(id) : LayoutAttrs.dp(getContext(), 24);
        }
        setPadding(getPaddingLeft(), statusBar, getPaddingRight(), getPaddingBottom());
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleText.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitleText.setTextColor(color);
        return this;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    public TitleBar setLeftImageResource(int resId) {
        return setLeftImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /** Shows the image in place of the word on the left button. */
    public TitleBar setLeftImageDrawable(Drawable drawable) {
        mLeftText.setText(drawable == null ? "返回" : null);
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /** Colour of the text actions, those added already and those added later. */
    public TitleBar setActionTextColor(int color) {
        mActionTextColor = color;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
        return this;
    }

    /** Adds the action at the right end; returns its view, which runs the action when clicked. */
    public View addAction(final Action action) {
        final View view;
        int pad = LayoutAttrs.dp(getContext(), 12);
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(mActionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** An action shown at the right end of the bar: an image or a text. */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }

    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }
}
