// Stand-in for XUI (com.xuexiang.xui) RoundButton: a button with round corners.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * A button drawn as a pill in the theme's accent colour (grey while disabled), unless the layout gives
 * it an android:background.
 */
public class RoundButton extends AppCompatButton {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!new LayoutAttrs(context, attrs).has("background")) {
            TypedValue accent = new TypedValue();
            int color = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                    ? accent.data : Color.DKGRAY;
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(LayoutAttrs.dp(context, 100));
            shape.setColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                    new int[]{Color.LTGRAY, color}));
            setBackground(shape);
            setTextColor(Color.WHITE);
        }
    }
}
