/*
 * Keeps uid, pageNo and pageSize as strings, all null until their setters run; no value is parsed,
 * bounded or checked against the others, so a page number with no size is accepted as is.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/gift-list, /api/user-info. Gson writes every field that is set, as a
 * string.
 */
public class GiftLlistPost implements Serializable {

    /**
     * Output order is uid, pageNo, pageSize, each single-quoted, with null shown as 'null'.
     */
    @Override
    public String toString() {
        return "GiftLlistPost{" +
                "uid='" + uid + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }

    private String uid;
    private String pageNo;
    private String pageSize;

    public GiftLlistPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
