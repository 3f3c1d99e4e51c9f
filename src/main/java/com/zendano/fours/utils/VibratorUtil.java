/*
 * Thin wrappers over the system Vibrator service for one-shot and patterned vibration,
 * cancellation and a hardware check, each tolerating a null service.
 */
package com.zendano.fours.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    /**
     * Returns the Vibrator, or null when the service is missing, so the caller can keep it and
     * later stop it with cancel.
     */
    public static Vibrator vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(milliseconds);
        return vibrator;
    }

    /**
     * @param context
     * @param pattern   停止 开启 停止 开启 ..eg {300, 500, 100, 400}
     * @param isRepeat  是否从下标1开始重复震动
     */
    public static Vibrator vibrate(Context context, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 1 loops from pattern[1] until cancel: with {300, 500, 100, 400} the 300 ms
        // wait plays once, then 500 on, 100 off and 400 on repeat. -1 plays the pattern once.
        if (vibrator != null)
            vibrator.vibrate(pattern, isRepeat ? 1 : -1);
        return vibrator;
    }

    public static void cancel(Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static boolean hasVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // False both when the service is missing and when the device reports no vibration
        // hardware.
        if (vibrator != null && vibrator.hasVibrator()) {
            return true;
        }
        return false;
    }
}
