/*
 * Describes one visitor with four strings and a nested IconUserData in other, which Gson builds
 * from the nested JSON object when the reply has one.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of VisitorListResultData.list.
 */
public class VisitorListData implements Serializable {

    /**
     * Unlike the quoted string fields, other is printed bare, through string conversion of the
     * object, or as null when it was never set.
     */
    @Override
    public String toString() {
        return "VisitorListData{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", gander='" + gander + '\'' +
                ", createDate='" + createDate + '\'' +
                ", other=" + other +
                '}';
    }

    private String icon;
    private String name;
    private String gander;
    private String createDate;
    /**
     * other stays null when the reply leaves it out, so callers check it before calling its
     * getters.
     */
    private IconUserData other;

    public VisitorListData() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public IconUserData getOther() {
        return other;
    }

    public void setOther(IconUserData other) {
        this.other = other;
    }
}
