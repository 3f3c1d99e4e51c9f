// Stand-in for EasyPay's Alipay order (com.xgr.alipay.alipay.AlipayInfoImpli): the order string the server signs.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
