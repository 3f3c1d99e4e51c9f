/*
 * Holds uid, pageSize and pageNo as strings; fields start null and are filled by setters without
 * conversion or checks. It has the same three fields as IntimacyListPost, MomentNoticePost and
 * GoldRecordListPost, but none of them share a supertype.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/circle-list-focus, /api/circle-list-my-interaction,
 * /api/circle-list-recommend. Gson writes every field that is set, as a string.
 */
public class HotMomentListPost implements Serializable {

    /**
     * Output order is uid, pageSize, pageNo, each value single-quoted.
     */
    @Override
    public String toString() {
        return "HotMomentListPost{" +
                "uid='" + uid + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    private String pageSize;
    private String pageNo;

    public HotMomentListPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
