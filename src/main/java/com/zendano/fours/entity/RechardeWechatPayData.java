/*
 * Wraps a single RechardePayWechat body so it can be passed as one serializable object; the body
 * is stored and returned by reference with no checks.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class RechardeWechatPayData implements Serializable{

    private RechardePayWechat body;

    public RechardeWechatPayData() {

    }

    public RechardeWechatPayData(RechardePayWechat body) {
        this.body = body;

    }

    public RechardePayWechat getBody() {
        return body;
    }

    public void setBody(RechardePayWechat body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "BuyVipAliPayData{" +
                "body='" + body + '\'' +
                '}';
    }
}
