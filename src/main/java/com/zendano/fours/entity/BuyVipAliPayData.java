/*
 * Wraps the single body string returned by the payment calls.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/recharge-pay, /api/vip-pay.
 */
public class BuyVipAliPayData implements Serializable {

    @Override
    public String toString() {
        return "BuyVipAliPayData{" +
                "body='" + body + '\'' +
                '}';
    }

    /**
     * body is held as one opaque string, and the class does not parse it.
     */
    private String body;

    public BuyVipAliPayData() {
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
