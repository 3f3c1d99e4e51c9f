/*
 * Carries one user's profile as fifteen string fields that Gson fills from a list element. Getters
 * and setters pass values through untouched, so any conversion, such as parsing age or coordinates
 * into numbers, falls to the code that reads them.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of UserListData.list.
 */
public class UserInfoData implements Serializable {

    /**
     * Prints all fifteen fields in declaration order, each in single quotes; fields the reply left
     * out print as 'null', so a long log line is normal.
     */
    @Override
    public String toString() {
        return "UserInfoData{" +
                "id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", auth='" + auth + '\'' +
                ", city='" + city + '\'' +
                ", activityTime='" + activityTime + '\'' +
                ", gander='" + gander + '\'' +
                ", age='" + age + '\'' +
                ", attribute='" + attribute + '\'' +
                ", vipType='" + vipType + '\'' +
                ", signature='" + signature + '\'' +
                ", pic='" + pic + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", createDate='" + createDate + '\'' +
                '}';
    }

    /**
     * Each field is a string that starts null and keeps that null when the reply omits it, so
     * readers check before calling methods on it.
     */
    private String id;
    private String icon;
    private String name;
    private String auth;
    private String city;
    private String activityTime;
    /**
     * Gson matches the JSON key to the field name as written here, so renaming this field changes
     * which key it reads unless a SerializedName annotation keeps the old one.
     */
    private String gander;
    /**
     * age arrives as text; Integer.parseInt on it throws NumberFormatException for an empty, null
     * or non-numeric value.
     */
    private String age;
    private String attribute;
    private String vipType;
    private String signature;
    private String pic;
    /**
     * Latitude and longitude are strings as well, so Double.parseDouble is needed before any
     * arithmetic, and either one may be null.
     */
    private String latitude;
    private String longitude;
    private String createDate;

    public UserInfoData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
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

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
