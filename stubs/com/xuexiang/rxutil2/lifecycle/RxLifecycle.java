// Stand-in for RxUtil2's RxLifecycle (com.xuexiang.rxutil2.lifecycle.RxLifecycle): the code injects it but
// binds no stream to it, so there is nothing to track here.
package com.xuexiang.rxutil2.lifecycle;

import android.app.Activity;

public final class RxLifecycle {

    private RxLifecycle() {
    }

    public static void injectRxLifecycle(Activity activity) {
    }
}
