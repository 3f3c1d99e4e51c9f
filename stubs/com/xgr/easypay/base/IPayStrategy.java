// Stand-in for EasyPay's payment channel type (com.xgr.easypay): one channel (WXPay, AliPay) paying one kind of order.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
