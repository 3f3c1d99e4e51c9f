// Stand-in for XUI (com.xuexiang.xui) XUIFrameLayout: a frame layout with round corners.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * A frame layout whose content is clipped to round corners of app:xui_radius (none when unset).
 */
public class XUIFrameLayout extends FrameLayout {

    public XUIFrameLayout(Context context) {
        this(context, null);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int radius = new LayoutAttrs(context, attrs).getDimensionPixelSize("xui_radius", 0);
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
