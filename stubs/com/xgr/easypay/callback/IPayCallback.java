// Stand-in for EasyPay's result callback (com.xgr.easypay.callback.IPayCallback): how a payment channel reports back.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
