/*
 * Holds ten payment-order values as strings, set all at once by the ten-argument constructor or
 * one by one through setters. They are read back through getters with no conversion or validation,
 * and toString prints every field.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field makes previously serialized forms unreadable.
 */
public class BuyVipPayData implements Serializable {

    private String prepayid;
    private String sign;
    private String appid;
    private String timestamp;
    private String noncestr;
    /**
     * The field is named packageValue but its accessors are getPackagevalue and setPackagevalue,
     * so JavaBeans-style tools see a property named packagevalue while field-based mapping sees
     * packageValue; keep both spellings in mind before renaming either.
     */
    private String packageValue;
    private String partnerid;
    private String mweb_url;
    private String codeurl;
    private String pre_pay_order_status;

    @Override
    public String toString() {
        // Each of the ten fields is printed as stored, sign included, and packageValue appears
        // under the key packagevalue; a null field prints as null inside the quotes.
        return "BuyVipPayData{" +
                "prepayid='" + prepayid + '\'' +
                ", sign='" + sign + '\'' +
                ", appid='" + appid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", packagevalue='" + packageValue + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", mweb_url='" + mweb_url + '\'' +
                ", codeurl='" + codeurl + '\'' +
                ", pre_pay_order_status='" + pre_pay_order_status + '\'' +
                '}';
    }

    public BuyVipPayData() {
    }

    /**
     * Arguments are assigned in order to the fields of the same name, with packagevalue going to
     * packageValue; because all ten are strings, a call that swaps two of them still compiles.
     */
    public BuyVipPayData(String prepayid, String sign, String appid, String timestamp, String noncestr, String packagevalue, String partnerid, String mweb_url, String codeurl, String pre_pay_order_status) {
        this.prepayid = prepayid;
        this.sign = sign;
        this.appid = appid;
        this.timestamp = timestamp;
        this.noncestr = noncestr;
        this.packageValue = packagevalue;
        this.partnerid = partnerid;
        this.mweb_url = mweb_url;
        this.codeurl = codeurl;
        this.pre_pay_order_status = pre_pay_order_status;
    }


    public String getPackagevalue() {
        return packageValue;
    }

    public void setPackagevalue(String packagevalue) {
        this.packageValue = packagevalue;
    }

    public String getPre_pay_order_status() {
        return pre_pay_order_status;
    }

    public void setPre_pay_order_status(String pre_pay_order_status) {
        this.pre_pay_order_status = pre_pay_order_status;
    }


    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getMweb_url() {
        return mweb_url;
    }

    public void setMweb_url(String mweb_url) {
        this.mweb_url = mweb_url;
    }

    public String getCodeurl() {
        return codeurl;
    }

    public void setCodeurl(String codeurl) {
        this.codeurl = codeurl;
    }
}
