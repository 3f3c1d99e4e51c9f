// Stand-in for XUI (com.xuexiang.xui) SuperButton: a button with a coloured shape.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * A button drawn as a rounded shape: one colour normally, another while pressed (the theme's accent
 * colour and a darker one by default), grey while disabled. An android:background in the layout
 * replaces the shape.
 */
public class SuperButton extends AppCompatButton {

    private int mNormalColor;
    private int mPressedColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!new LayoutAttrs(context, attrs).has("background")) {
            TypedValue accent = new TypedValue();
            mNormalColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                    ? accent.data : Color.DKGRAY;
            mPressedColor = darker(mNormalColor);
            updateShape();
        }
    }

    /** Colour of the shape at rest, given as a colour resource id. */
    public void setShapeSelectorNormalColor(int colorRes) {
        mNormalColor = ContextCompat.getColor(getContext(), colorRes);
        updateShape();
    }

    /** Colour of the shape while pressed, given as a colour resource id. */
    public void setShapeSelectorPressedColor(int colorRes) {
        mPressedColor = ContextCompat.getColor(getContext(), colorRes);
        updateShape();
    }

    private void updateShape() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(Color.LTGRAY));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedColor));
        states.addState(new int[]{}, shape(mNormalColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(LayoutAttrs.dp(getContext(), 5));
        shape.setColor(color);
        return shape;
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5,
                Color.blue(color) * 4 / 5);
    }
}
