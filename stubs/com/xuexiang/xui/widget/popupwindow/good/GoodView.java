// Stand-in for XUI's com.xuexiang.xui.widget.popupwindow.good.GoodView (XUI is not served).
package com.xuexiang.xui.widget.popupwindow.good;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

/** A PopupWindow whose text rises above the view and fades out in 800 ms. */
public class GoodView extends PopupWindow implements IGoodView {

    private final TextView mText;
    private final int mDistance;

    public GoodView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mDistance = DensityUtils.dp2px(context, 60);
        // room above the text for it to rise into
        FrameLayout frame = new FrameLayout(context);
        frame.addView(mText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(frame);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setClippingEnabled(false);
    }

    @Override
    public IGoodView setTextInfo(String text, int textColor, int textSize) {
        mText.setText(text);
        mText.setTextColor(textColor);
        mText.setTextSize(textSize);
        return this;
    }

    @Override
    public void show(View view) {
        if (isShowing()) {
            dismiss();
        }
        mText.animate().cancel();
        mText.setTranslationY(0);
        mText.setAlpha(1f);
        mText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setWidth(mText.getMeasuredWidth());
        setHeight(mText.getMeasuredHeight() + mDistance);
        showAsDropDown(view, (view.getWidth() - getWidth()) / 2, -view.getHeight() - getHeight());
        mText.animate().translationY(-mDistance).alpha(0f).setDuration(800)
                .withEndAction(this::dismiss).start();
    }
}
