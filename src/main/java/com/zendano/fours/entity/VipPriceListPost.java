package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/vip-list. Gson writes every field that is set, as a string.
 */
public class VipPriceListPost implements Serializable {

    @Override
    public String toString() {
        return "VipPriceListPost{" +
                "type='" + type + '\'' +
                '}';
    }

    private String type;

    public VipPriceListPost() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
