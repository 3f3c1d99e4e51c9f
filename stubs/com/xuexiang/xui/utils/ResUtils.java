// Stand-in for XUI's com.xuexiang.xui.utils.ResUtils (XUI is not served).
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.xuexiang.xui.XUI;

public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(int stringId) {
        return XUI.getContext().getString(stringId);
    }

    public static String[] getStringArray(int arrayId) {
        return getStringArray(XUI.getContext(), arrayId);
    }

    public static String[] getStringArray(Context context, int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }

    /** The drawables named by an array resource (an entry that is no drawable gives null). */
    public static Drawable[] getDrawableArray(Context context, int arrayId) {
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        Drawable[] drawables = new Drawable[array.length()];
        for (int i = 0; i < drawables.length; i++) {
            int resId = array.getResourceId(i, 0);
            drawables[i] = resId != 0 ? AppCompatResources.getDrawable(context, resId) : null;
        }
        array.recycle();
        return drawables;
    }

    public static Drawable getVectorDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }
}
