/*
 * Holds one VIP order as five strings that Gson fills from a list element; VipRecordFragment
 * displays name, price, status and createDate from it.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of VipRecordListResultData.list: one VIP order of the user (VipRecordFragment).
 */
public class VipRecordListData implements Serializable {

    private String name;
    /**
     * price is kept as text and shown with 元 appended exactly as received, with no number
     * formatting.
     */
    private String price;
    private String payType;
    /**
     * VipRecordFragment treats only the exact text "1" as paid; any other value, null included,
     * shows as unpaid.
     */
    private String status;
    private String createDate;

    public VipRecordListData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
