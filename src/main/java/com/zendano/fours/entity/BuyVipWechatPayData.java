/*
 * Wraps a single BuyVipPayData under the name body, which is set through the constructor or setter
 * and returned as the same reference.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class BuyVipWechatPayData implements Serializable {

    private BuyVipPayData body;


    public BuyVipWechatPayData() {
    }

    public BuyVipWechatPayData(BuyVipPayData body) {
        this.body = body;
    }


    public BuyVipPayData getBody() {
        return body;
    }

    public void setBody(BuyVipPayData body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The output is labelled BuyVipAliPayData, with body's own toString in single quotes.
        return "BuyVipAliPayData{" + "body='" + body + '\'' + '}';
    }
}
