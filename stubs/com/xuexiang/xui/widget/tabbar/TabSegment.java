// Stand-in for XUI (com.xuexiang.xui) TabSegment: a row of tabs, each of which may carry a sign count.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.xuexiang.xui.widget.textview.badge.BadgeView;

/**
 * A horizontal row whose children are the tabs. A tab's sign count is the BadgeView bound to that tab.
 */
public class TabSegment extends LinearLayout {

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Hides the sign count of the tab at the index, if it has one. */
    public void hideSignCountView(int index) {
        View tab = getChildAt(index);
        BadgeView badge = tab == null ? null : BadgeView.boundTo(tab);
        if (badge != null) {
            badge.hide(false);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
