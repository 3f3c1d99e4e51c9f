// Stand-in for XUtil's DensityUtils (com.xuexiang.xutil.display.DensityUtils): dp to pixels.
package com.xuexiang.xutil.display;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
