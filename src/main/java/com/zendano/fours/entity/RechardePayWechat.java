package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Held in RechardeWechatPayData.body. The code reads none of its fields.
 */
public class RechardePayWechat implements Serializable {

    public RechardePayWechat() {
    }
}
