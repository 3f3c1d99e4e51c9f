// Stand-in for XUI's com.xuexiang.xui.utils.WidgetUtils (XUI is not served).
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.XUI;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** Drops the window background (the pages draw their own). */
    public static void clearActivityBackground(Activity activity) {
        activity.getWindow().setBackgroundDrawable(null);
    }

    /** Gives the tab titles XUI's typeface. */
    public static void setTabLayoutTextFont(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                setFont(tab.view);
            }
        }
    }

    private static void setFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(XUI.getDefaultTypeface());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFont(group.getChildAt(i));
            }
        }
    }
}
