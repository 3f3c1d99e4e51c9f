/*
 * Mutable value object with six string fields and a nested IconUserData in other; every value is
 * stored as given, so age, for instance, is text and no arithmetic or format check happens here.
 * getOther returns the stored reference, so changes made through the returned IconUserData show up
 * in this object too.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of FriendsListResultData.list.
 */
public class FriendsListData implements Serializable {

    /**
     * Quotes the six strings but appends other unquoted through its own toString, which prints
     * icon, name and id, or just null when other is unset.
     */
    @Override
    public String toString() {
        return "FriendsListData{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", auth='" + auth + '\'' +
                ", gander='" + gander + '\'' +
                ", age='" + age + '\'' +
                ", attribute='" + attribute + '\'' +
                ", other=" + other +
                '}';
    }

    private String icon;
    private String name;
    private String auth;
    private String gander;
    private String age;
    private String attribute;
    private IconUserData other;

    public FriendsListData() {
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

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public IconUserData getOther() {
        return other;
    }

    public void setOther(IconUserData other) {
        this.other = other;
    }
}
