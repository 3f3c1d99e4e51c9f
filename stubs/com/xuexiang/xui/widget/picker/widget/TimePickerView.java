// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.TimePickerView (XUI is not served): a DatePickerDialog.
package com.xuexiang.xui.widget.picker.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/** A date picker dialog; the dialog is kept, so a later show() opens on the last date picked. */
public class TimePickerView {

    private final DatePickerDialog mDialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          String title, Calendar start, Calendar end) {
        Calendar initial = Calendar.getInstance();
        if (end != null && initial.after(end)) {
            initial = end;
        } else if (start != null && initial.before(start)) {
            initial = start;
        }
        // A platform DatePickerDialog picks only year, month and day, unlike XUI's TimePickerView,
        // a wheel picker that can also show hours, minutes and seconds.
        mDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            if (listener != null) {
                listener.onTimeSelected(toDate(year, month, day), view);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = mDialog.getDatePicker();
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        if (title != null) {
            mDialog.setTitle(title);
        }
        if (changeListener != null) {
            picker.setOnDateChangedListener((view, year, month, day) ->
                    changeListener.onTimeSelectChanged(toDate(year, month, day)));
        }
    }

    private static Date toDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public void show() {
        mDialog.show();
    }
}
