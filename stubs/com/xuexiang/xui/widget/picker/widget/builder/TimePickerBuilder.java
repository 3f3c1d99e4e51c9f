// Stand-in for XUI's com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder (XUI is not served).
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Unlike XUI's builder, this has no setType or setDate, so the picker shows dates only and opens
 * on today, moved into the range.
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private OnTimeSelectChangeListener mChangeListener;
    private String mTitle;
    private Calendar mStart;
    private Calendar mEnd;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    /** The earliest and latest date the picker offers (either may be null). */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mChangeListener, mTitle, mStart, mEnd);
    }
}
