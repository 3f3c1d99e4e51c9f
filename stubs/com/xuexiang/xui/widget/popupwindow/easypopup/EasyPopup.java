// Stand-in for XUI's com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup (XUI is not served).
package com.xuexiang.xui.widget.popupwindow.easypopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A PopupWindow built from a layout and placed beside an anchor view. */
public class EasyPopup {

    private final Context mContext;
    private View mContentView;
    private boolean mFocusAndOutsideEnable = true;
    private PopupWindow mPopupWindow;

    public EasyPopup(Context context) {
        mContext = context;
    }

    public EasyPopup setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    /** When true the popup takes focus and a touch outside closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup createPopup() {
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    /**
     * Shows the popup beside the anchor.
     *
     * @param vertGravity  0 centred on the anchor, 1 above it, 2 below it, 3 aligned to its top, 4 to its bottom
     * @param horizGravity 0 centred on the anchor, 1 left of it, 2 right of it, 3 aligned to its left, 4 to its right
     * @param x            extra horizontal offset in px
     * @param y            extra vertical offset in px
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (mPopupWindow == null) {
            createPopup();
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = mContentView.getMeasuredWidth();
        int h = mContentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // showAsDropDown measures from the anchor's bottom-left corner
        int[] xs = {(aw - w) / 2, -w, aw, 0, aw - w};
        int[] ys = {-(ah + h) / 2, -(ah + h), 0, -ah, -h};
        int xOff = xs[Math.max(0, Math.min(4, horizGravity))] + x;
        int yOff = ys[Math.max(0, Math.min(4, vertGravity))] + y;
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
