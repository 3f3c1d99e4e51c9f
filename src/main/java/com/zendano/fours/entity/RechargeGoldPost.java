package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/recharge-list. Gson writes every field that is set, as a string.
 */
public class RechargeGoldPost implements Serializable {

    @Override
    public String toString() {
        return "RechargeGoldPost{" +
                "type='" + type + '\'' +
                '}';
    }

    private String type;

    public RechargeGoldPost() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
