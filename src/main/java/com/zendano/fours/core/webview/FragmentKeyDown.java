/*
 * Contract for passing a key press and its event on to a fragment.
 */
package com.zendano.fours.core.webview;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    /**
     * 转发按键事件到Fragment
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
