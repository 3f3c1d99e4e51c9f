// Stand-in for XUI's com.xuexiang.xui.utils.ThemeUtils (XUI is not served).
package com.xuexiang.xui.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour a theme attribute points at (0 when the theme lacks it). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
