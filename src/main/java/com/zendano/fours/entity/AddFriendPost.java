/*
 * A request object made with the no-argument constructor and filled through setters before it is
 * sent. Any field that is never set stays null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/add-friend. Gson writes every field that is set, as a string.
 */
public class AddFriendPost implements Serializable {

    @Override
    public String toString() {
        // Prints all six fields, including the free-text content, each in single quotes.
        return "AddFriendPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", giftType='" + giftType + '\'' +
                ", giftId='" + giftId + '\'' +
                '}';
    }

    /**
     * uid and otherId are two separate user ids of the same string type; the class never checks
     * which one is which.
     */
    private String uid;
    private String otherId;
    private String type;
    private String content;
    /**
     * type, giftType and giftId pass through unchecked, so any code value is sent exactly as it
     * was set.
     */
    private String giftType;
    private String giftId;

    public AddFriendPost() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
