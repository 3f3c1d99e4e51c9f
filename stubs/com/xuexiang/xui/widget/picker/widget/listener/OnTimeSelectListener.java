// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener (XUI is not served).
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/** Told the date the user confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
