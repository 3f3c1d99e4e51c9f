// Stand-in for XUI (com.xuexiang.xui) styleable attributes: reads a layout attribute by its name, so the stand-in views need no R of their own.
package com.xuexiang.xui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Finds an attribute of the layout element by its local name (any namespace, e.g. app:sLeftTextString
 * declared as an &lt;attr&gt; in the app's res/values) and reads it through a TypedArray, so references
 * (@string/..., @drawable/..., @layout/...) and dimensions resolve as usual.
 */
public final class LayoutAttrs {

    private final Context context;
    private final AttributeSet attrs;

    public LayoutAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    private TypedArray obtain(String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeNameResource(i);
                return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
            }
        }
        return null;
    }

    public boolean has(String name) {
        TypedArray a = obtain(name);
        if (a == null) {
            return false;
        }
        a.recycle();
        return true;
    }

    public String getString(String name) {
        TypedArray a = obtain(name);
        if (a == null) {
            return null;
        }
        CharSequence s = a.getText(0);
        a.recycle();
        return s == null ? null : s.toString();
    }

    public boolean getBoolean(String name, boolean def) {
        TypedArray a = obtain(name);
        if (a == null) {
            return def;
        }
        boolean b = a.getBoolean(0, def);
        a.recycle();
        return b;
    }

    public int getInt(String name, int def) {
        TypedArray a = obtain(name);
        if (a == null) {
            return def;
        }
        int v = a.getInt(0, def);
        a.recycle();
        return v;
    }

    public int getDimensionPixelSize(String name, int def) {
        TypedArray a = obtain(name);
        if (a == null) {
            return def;
        }
        int v = a.getDimensionPixelSize(0, def);
        a.recycle();
        return v;
    }

    public int getColor(String name, int def) {
        TypedArray a = obtain(name);
        if (a == null) {
            return def;
        }
        int v = a.getColor(0, def);
        a.recycle();
        return v;
    }

    public int getResourceId(String name) {
        TypedArray a = obtain(name);
        if (a == null) {
            return 0;
        }
        int v = a.getResourceId(0, 0);
        a.recycle();
        return v;
    }

    public Drawable getDrawable(String name) {
        TypedArray a = obtain(name);
        if (a == null) {
            return null;
        }
        Drawable d = a.getDrawable(0);
        a.recycle();
        return d;
    }

    /** Density-independent pixels to pixels. */
    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
