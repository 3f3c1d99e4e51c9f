/*
 * Describes one entry in a VIP price list: id, creator and updater as AdminBeanBy objects,
 * creation and update dates, name, type, android and ios values each paired with a Now variant,
 * and a month value. All scalar values are strings stored as given, so no arithmetic or validation
 * happens here. The class is filled either through setters after the no-argument constructor or in
 * one call to the twelve-argument constructor, and toString prints every field in that order.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class VipPriceListData implements Serializable{

    public VipPriceListData() {

    }

    @Override
    public String toString() {
        return "VipPriceListData{" +
                "id='" + id + '\'' +
                ", createBy=" + createBy +
                ", createDate='" + createDate + '\'' +
                ", updateBy=" + updateBy +
                ", updateDate='" + updateDate + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", android='" + android + '\'' +
                ", androidNow='" + androidNow + '\'' +
                ", ios='" + ios + '\'' +
                ", iosNow='" + iosNow + '\'' +
                ", month='" + month + '\'' +
                '}';
    }

    private String id;
    /**
     * createBy and updateBy are AdminBeanBy objects, not strings, so toString prints them through
     * AdminBeanBy's own toString without quotes.
     */
    private AdminBeanBy createBy;
    private String createDate;
    private AdminBeanBy updateBy;
    private String updateDate;
    private String name;
    private String type;
    /**
     * Kept as strings; comparing android with androidNow needs parsing first, because a string
     * compare puts "9" after "25" while numerically 9 is less than 25.
     */
    private String android;
    private String androidNow;
    private String ios;
    private String iosNow;
    private String month;

    /**
     * Stores all twelve arguments in field order; the adjacent String parameters android,
     * androidNow, ios and iosNow can be swapped without a compile error.
     */
    public VipPriceListData(String id, AdminBeanBy createBy, String createDate, AdminBeanBy updateBy, String updateDate, String name, String type, String android, String androidNow, String ios, String iosNow, String month) {
        this.id = id;
        this.createBy = createBy;
        this.createDate = createDate;
        this.updateBy = updateBy;
        this.updateDate = updateDate;
        this.name = name;
        this.type = type;
        this.android = android;
        this.androidNow = androidNow;
        this.ios = ios;
        this.iosNow = iosNow;
        this.month = month;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AdminBeanBy getCreateBy() {
        return createBy;
    }

    public void setCreateBy(AdminBeanBy createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public AdminBeanBy getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(AdminBeanBy updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getAndroidNow() {
        return androidNow;
    }

    public void setAndroidNow(String androidNow) {
        this.androidNow = androidNow;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getIosNow() {
        return iosNow;
    }

    public void setIosNow(String iosNow) {
        this.iosNow = iosNow;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
