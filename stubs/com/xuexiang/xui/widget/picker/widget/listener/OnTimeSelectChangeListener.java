// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener (XUI is not served).
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

/** Told each date the user scrolls to before confirming. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
