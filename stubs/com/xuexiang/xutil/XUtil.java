// Stand-in for XUtil's entry point (com.xuexiang.xutil.XUtil): init(Application) keeps the application
// context and tracks the activities; exitApp finishes them all (the JVM host is not killed).
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xutil.app.ActivityLifecycleHelper;

public final class XUtil {

    private static Application sApp;
    private static ActivityLifecycleHelper sLifecycleHelper;

    private XUtil() {
    }

    public static void init(Application application) {
        if (sApp != null && sLifecycleHelper != null) {
            sApp.unregisterActivityLifecycleCallbacks(sLifecycleHelper);
        }
        sApp = application;
        sLifecycleHelper = new ActivityLifecycleHelper();
        application.registerActivityLifecycleCallbacks(sLifecycleHelper);
    }

    public static Context getContext() {
        if (sApp == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sApp;
    }

    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        getContext();
        return sLifecycleHelper;
    }

    public static void exitApp() {
        getActivityLifecycleHelper().exit();
    }
}
