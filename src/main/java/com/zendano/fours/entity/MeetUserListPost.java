/*
 * Collects the filter and paging values of a meet-user list query into one serializable object:
 * uid, type, location, city and a set of attribute filters, plus pageNo and pageSize. Every field
 * is a String. Values come either from the thirteen-argument constructor or from the individual
 * setters, and the getters return them exactly as stored without any validation.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class MeetUserListPost implements Serializable {

    /**
     * toString lists all thirteen fields in declaration order with each value quoted; null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "MeetUserListPost{" +
                "uid='" + uid + '\'' +
                ", type='" + type + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", city='" + city + '\'' +
                ", idNum='" + idNum + '\'' +
                ", gander='" + gander + '\'' +
                ", attribute='" + attribute + '\'' +
                ", sexualOri='" + sexualOri + '\'' +
                ", auth='" + auth + '\'' +
                ", vip='" + vip + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }

    private String uid;
    private String type;
    /**
     * Coordinates are kept as strings, so the caller chooses their formatting and precision;
     * nothing here parses or range-checks them.
     */
    private String longitude;
    private String latitude;
    private String city;
    private String idNum;
    private String gander;
    private String attribute;
    private String sexualOri;
    private String auth;
    private String vip;
    /**
     * pageNo and pageSize are strings too, and no default is set, so with the no-argument
     * constructor both stay null until their setters run.
     */
    private String pageNo;
    private String pageSize;


    /**
     * Leaves all thirteen fields null until their setters are called.
     */
    public MeetUserListPost(){

    }

    /**
     * Thirteen String parameters are assigned in declaration order, from uid to pageSize. Because
     * every one has the same type, passing latitude before longitude or pageSize before pageNo
     * compiles and quietly stores the values crosswise.
     */
    public MeetUserListPost(String uid, String type, String longitude, String latitude, String city, String idNum, String gander, String attribute, String sexualOri, String auth, String vip, String pageNo, String pageSize) {
        this.uid = uid;
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
        this.idNum = idNum;
        this.gander = gander;
        this.attribute = attribute;
        this.sexualOri = sexualOri;
        this.auth = auth;
        this.vip = vip;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getSexualOri() {
        return sexualOri;
    }

    public void setSexualOri(String sexualOri) {
        this.sexualOri = sexualOri;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
