// Stand-in for XUI's com.xuexiang.xui.utils.XToastUtils (XUI is not served): plain Android toasts.
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xui.XUI;

public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(String message) {
        show(message);
    }

    public static void toast(int resId) {
        show(XUI.getContext().getString(resId));
    }

    /**
     * Info, success and error all show the same plain short toast in this stub, whereas XUI's
     * toasts give each kind its own colour and icon.
     */
    public static void info(String message) {
        show(message);
    }

    public static void info(int resId) {
        toast(resId);
    }

    public static void success(String message) {
        show(message);
    }

    public static void success(int resId) {
        toast(resId);
    }

    public static void error(String message) {
        show(message);
    }

    public static void error(int resId) {
        toast(resId);
    }

    private static void show(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }
        Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
