/*
 * Request holder for placing a recharge order: uid, type, an id and payType, all strings that are
 * set independently and read back unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/recharge-pay. Gson writes every field that is set, as a string.
 */
public class RechargeOrderPost implements Serializable {

    /**
     * With id "5" and payType "2" set and the rest unset, the output is
     * RechargeOrderPost{uid='null', type='null', id='5', payType='2'}.
     */
    @Override
    public String toString() {
        return "RechargeOrderPost{" +
                "uid='" + uid + '\'' +
                ", type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }

    private String uid;
    private String type;
    private String id;
    /**
     * payType is a free string with no enumeration in this class, so unknown values are kept.
     */
    private String payType;

    public RechargeOrderPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
