/*
 * Pairs a nested IconUserData in other with two strings, intimacy and type, read and written
 * through plain accessors; intimacy stays text, so nothing here parses it or checks its range.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of IntimacyListResultData.list.
 */
public class IntimacyListData implements Serializable {

    /**
     * Quotes intimacy and type but appends other bare, so its three fields, or null, appear inside
     * the braces.
     */
    @Override
    public String toString() {
        return "IntimacyListData{" +
                "other=" + other +
                ", intimacy='" + intimacy + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    private IconUserData other;
    private String intimacy;
    private String type;

    public IntimacyListData() {
    }

    public IconUserData getOther() {
        return other;
    }

    public void setOther(IconUserData other) {
        this.other = other;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
