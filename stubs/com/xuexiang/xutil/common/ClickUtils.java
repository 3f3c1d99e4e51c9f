// Stand-in for XUtil's ClickUtils (com.xuexiang.xutil.common.ClickUtils): press back twice within an
// interval to exit; the first press calls onRetry, a second in time calls onExit.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {

    private static long sLastExitClick;

    private ClickUtils() {
    }

    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (sLastExitClick != 0 && now - sLastExitClick <= intervalMillis) {
            sLastExitClick = 0;
            listener.onExit();
        } else {
            sLastExitClick = now;
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {

        void onRetry();

        void onExit();
    }
}
