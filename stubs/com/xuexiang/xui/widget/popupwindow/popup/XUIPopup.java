// Stand-in for XUI's com.xuexiang.xui.widget.popupwindow.popup.XUIPopup (XUI is not served).
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.xuexiang.xui.utils.DensityUtils;

/** A bubble (white rounded card) shown above or below an anchor view, centred on it. */
public class XUIPopup {

    private final Context mContext;
    private final PopupWindow mWindow;
    private final FrameLayout mFrame;
    private int mPreferredDirection;

    public XUIPopup(Context context) {
        mContext = context;
        mFrame = new FrameLayout(context);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(DensityUtils.dp2px(context, 8));
        card.setStroke(1, 0xFFDDDDDD);
        mFrame.setBackground(card);
        mWindow = new PopupWindow(mFrame, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setOutsideTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View view) {
        mFrame.removeAllViews();
        mFrame.addView(view);
    }

    /** Any non-zero style shows and hides the popup with the platform's grow/fade animation. */
    public void setAnimStyle(int animStyle) {
        mWindow.setAnimationStyle(animStyle == 0 ? 0 : android.R.style.Animation_Dialog);
    }

    /** 0: above the anchor, otherwise below it (also when there is no room above). */
    public void setPreferredDirection(int direction) {
        mPreferredDirection = direction;
    }

    public void show(View anchor) {
        mFrame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = mFrame.getMeasuredWidth();
        int h = mFrame.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int gap = DensityUtils.dp2px(mContext, 4);
        boolean above = mPreferredDirection == 0 && location[1] >= h + gap;
        int yOff = above ? -(anchor.getHeight() + h + gap) : gap;
        // No arrow is drawn toward the anchor here, unlike the public XUIPopup, whose bubble
        // points at the anchor with an arrow.
        mWindow.showAsDropDown(anchor, (anchor.getWidth() - w) / 2, yOff);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
