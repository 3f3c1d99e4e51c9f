package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Held in VipPriceListData.createBy, VipPriceListData.updateBy. The code reads none of its fields.
 */
public class AdminBeanBy implements Serializable {

    public AdminBeanBy() {
    }
}
