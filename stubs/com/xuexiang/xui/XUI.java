// Stand-in for XUI's com.xuexiang.xui.XUI (XUI is not served): keeps the app context for the utilities.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

public class XUI {

    private static Application sContext;

    /** Called once from Application.onCreate(). */
    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) was not called");
        }
        return sContext;
    }

    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }
}
