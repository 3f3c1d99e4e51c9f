// Stand-in for XUI (com.xuexiang.xui) RadiusImageView: an image view with round corners.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.LayoutAttrs;

/**
 * An image view clipped to a circle (app:riv_is_circle="true") or to round corners
 * (app:riv_corner_radius="8dp"); square when the layout sets neither.
 */
public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutAttrs a = new LayoutAttrs(context, attrs);
        final boolean circle = a.getBoolean("riv_is_circle", false);
        final int radius = a.getDimensionPixelSize("riv_corner_radius", 0);
        if (circle || radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int w = view.getWidth();
                    int h = view.getHeight();
                    outline.setRoundRect(0, 0, w, h, circle ? Math.min(w, h) / 2f : radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
