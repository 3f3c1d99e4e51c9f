// Stand-in for XUI (com.xuexiang.xui) SwitchIconView: an icon with an on/off state.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * An icon that is either on (shown in its colours) or off (shown grey and faded). It starts off unless
 * the layout sets app:si_enabled="true"; switchState() toggles it.
 */
public class SwitchIconView extends AppCompatImageView {

    private boolean mIconEnabled;

    public SwitchIconView(Context context) {
        this(context, null);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconEnabled(new LayoutAttrs(context, attrs).getBoolean("si_enabled", false));
    }

    public boolean isIconEnabled() {
        return mIconEnabled;
    }

    public void setIconEnabled(boolean enabled) {
        mIconEnabled = enabled;
        if (enabled) {
            clearColorFilter();
            setImageAlpha(255);
        } else {
            ColorMatrix grey = new ColorMatrix();
            grey.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(grey));
            setImageAlpha(128);
        }
    }

    public void switchState() {
        setIconEnabled(!mIconEnabled);
    }
}
