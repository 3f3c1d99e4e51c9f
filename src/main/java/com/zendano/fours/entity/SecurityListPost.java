/*
 * Request holder for a paged list query keyed by a uid, with page size and page number as
 * unchecked strings.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/publicity. Gson writes every field that is set, as a string.
 */
public class SecurityListPost implements Serializable {

    /**
     * With uid "9" and pageNo "1" set, the output is SecurityListPost{uid='9', pageSize='null',
     * pageNo='1'}.
     */
    @Override
    public String toString() {
        return "SecurityListPost{" +
                "uid='" + uid + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    /**
     * Paging values stay as text, so non-numeric or negative input is kept and passed on
     * unchanged.
     */
    private String pageSize;
    private String pageNo;

    public SecurityListPost() {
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
