// Stand-in for XUI's com.xuexiang.xui.widget.popupwindow.good.IGoodView (XUI is not served).
package com.xuexiang.xui.widget.popupwindow.good;

import android.view.View;

/** A short text (e.g. "+1") that floats up from a view and fades out. */
public interface IGoodView {

    /** textSize in sp. */
    IGoodView setTextInfo(String text, int textColor, int textSize);

    void show(View view);
}
