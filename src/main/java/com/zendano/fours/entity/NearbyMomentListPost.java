/*
 * Mutable request holder for a paged, location-based moment list. A caller sets uid, province,
 * coordinates and paging through the setters, then reads the object field by field. Nothing is
 * computed or checked between set and get.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/circle-list-distance. Gson writes every field that is set, as a string.
 */
public class NearbyMomentListPost implements Serializable {

    /**
     * Fields print in declaration order, each quoted. Setting only pageSize "20" and pageNo "1"
     * ends the string with pageSize='20', pageNo='1'}, and the four earlier fields show 'null'.
     */
    @Override
    public String toString() {
        return "NearbyMomentListPost{" +
                "uid='" + uid + '\'' +
                ", province='" + province + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    private String province;
    /**
     * Coordinates are kept as text, so their precision is whatever string the caller passes, and
     * no rounding or range check happens here.
     */
    private String longitude;
    private String latitude;
    /**
     * Paging values are strings too, so "0", "-1" or "abc" are stored unchanged, and any limits
     * lie with whoever reads them.
     */
    private String pageSize;
    private String pageNo;

    public NearbyMomentListPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
