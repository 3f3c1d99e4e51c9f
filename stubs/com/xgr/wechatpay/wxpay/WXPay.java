// Stand-in for EasyPay's WeChat Pay channel (com.xgr.wechatpay.wxpay.WXPay): WeChat can't be reached here, so a
// payment always answers unpaid (failed); nothing here can make it pay.
package com.xgr.wechatpay.wxpay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {

    private static WXPay instance;

    private WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (instance == null) {
            instance = new WXPay();
        }
        return instance;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        if (callback != null) {
            callback.failed(-1, "WeChat Pay is not available here");
        }
    }
}
