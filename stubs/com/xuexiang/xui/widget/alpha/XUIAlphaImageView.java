// Stand-in for XUI (com.xuexiang.xui) XUIAlphaImageView: an image view that dims when pressed or disabled.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class XUIAlphaImageView extends AppCompatImageView {

    public XUIAlphaImageView(Context context) {
        this(context, null);
    }

    public XUIAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
