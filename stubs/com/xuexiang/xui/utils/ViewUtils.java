// Stand-in for XUI's com.xuexiang.xui.utils.ViewUtils (XUI is not served).
package com.xuexiang.xui.utils;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xuexiang.xui.XUI;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** Enables or disables a view; a disabled one is drawn faded. */
    public static void setEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    public static void setChecked(CheckBox checkBox, boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    public static void setToolbarLayoutTextFont(CollapsingToolbarLayout layout) {
        layout.setCollapsedTitleTypeface(XUI.getDefaultTypeface());
        layout.setExpandedTitleTypeface(XUI.getDefaultTypeface());
    }
}
