// Stand-in for the EasyPay SDK entry point (com.xgr.easypay.EasyPay): WeChat Pay and Alipay can't be had here.
// It hands the order to the chosen channel, which always answers unpaid (see WXPay, AliPay).
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    private EasyPay() {
    }

    public static <T> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
