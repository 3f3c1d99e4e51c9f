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

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    /** Half transparent while pressed or disabled. */
    private void updateAlpha() {
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
