// Stand-in for EasyPay's Alipay channel (com.xgr.alipay.alipay.AliPay): Alipay can't be reached here, so a payment
// always answers unpaid (failed); nothing here can make it pay.
package com.xgr.alipay.alipay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        if (callback != null) {
            callback.failed(-1, "Alipay is not available here");
        }
    }
}
