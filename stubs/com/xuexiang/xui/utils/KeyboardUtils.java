// Stand-in for XUI's com.xuexiang.xui.utils.KeyboardUtils (XUI is not served).
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class KeyboardUtils {

    /** For each listener told now, what takes its layout watcher off the activity's content. */
    private static final Map<SoftKeyboardToggleListener, Runnable> REMOVERS = new HashMap<>();

    /** Told when the soft keyboard opens or closes. */
    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /**
     * Watches the activity's content: when the visible part of the window shrinks by more than
     * 100dp the keyboard is taken as shown.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        View root = activity.findViewById(android.R.id.content);
        final int threshold = DensityUtils.dp2px(activity, 100);
        final Boolean[] shown = {null};
        ViewTreeObserver.OnGlobalLayoutListener watcher = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            boolean isVisible = root.getRootView().getHeight() - visible.height() > threshold;
            if (shown[0] == null || shown[0] != isVisible) {
                shown[0] = isVisible;
                listener.onToggleSoftKeyboard(isVisible);
            }
        };
        removeKeyboardToggleListener(listener);
        REMOVERS.put(listener, () -> root.getViewTreeObserver().removeOnGlobalLayoutListener(watcher));
        root.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
    }

    /** Stops telling this listener; the activity's content no longer holds it. */
    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Runnable remover = REMOVERS.remove(listener);
        if (remover != null) {
            remover.run();
        }
    }

    public static void showSoftInputForce(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
