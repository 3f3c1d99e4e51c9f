/*
 * Bundles six string values, uid, otherId, giftType, giftId, type and circleId, into one
 * serializable request object. The class does no validation, so any field may be null or empty,
 * and toString prints each in quotes, showing an unset one as 'null'. It is built either empty and
 * then through setters or in one call through the six-argument constructor.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class SendGiftPost implements Serializable {
    @Override
    public String toString() {
        return "SendGiftPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                ", giftType='" + giftType + '\'' +
                ", giftId='" + giftId + '\'' +
                ", type='" + type + '\'' +
                ", circleId='" + circleId + '\'' +
                '}';
    }

    private String uid;
    private String otherId;
    private String giftType;
    private String giftId;
    private String type;
    private String circleId;
    public SendGiftPost(){

    }

    /**
     * Parameters follow field order; because all six are strings, passing giftId where giftType
     * belongs compiles and only shows up at runtime.
     */
    public SendGiftPost(String uid, String otherId, String giftType, String giftId, String type, String circleId) {
        this.uid = uid;
        this.otherId = otherId;
        this.giftType = giftType;
        this.giftId = giftId;
        this.type = type;
        this.circleId = circleId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
