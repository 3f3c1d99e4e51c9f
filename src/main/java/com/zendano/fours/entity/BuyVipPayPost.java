/*
 * Bundles six string parameters for a purchase request, filled by the six-argument constructor or
 * by setters after the no-argument constructor, and read back through plain getters. Nothing is
 * checked or converted, so any field left unset stays null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class BuyVipPayPost implements Serializable {
    private String uid;
    private String isSend;
    private String beId;
    private String id;
    private String type;
    private String payType;

    /**
     * The parameter order is uid, isSend, beId, id, type, payType; since all are strings, a call
     * that swaps two of them compiles silently, so callers must match this order exactly.
     */
    public BuyVipPayPost(String uid, String isSend, String beId, String id, String type, String payType) {
        this.uid = uid;
        this.isSend = isSend;
        this.beId = beId;
        this.id = id;
        this.type = type;
        this.payType = payType;
    }

    public BuyVipPayPost() {

    }

    @Override
    public String toString() {
        // All six fields are printed, and unset ones show as the text null.
        return "BuyVipPayPost{" +
                "uid='" + uid + '\'' +
                ", isSend='" + isSend + '\'' +
                ", beId='" + beId + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public String getBeId() {
        return beId;
    }

    public void setBeId(String beId) {
        this.beId = beId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
