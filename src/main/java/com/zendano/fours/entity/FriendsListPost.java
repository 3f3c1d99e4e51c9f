/*
 * Carries uid, key and the paging pair pageSize and pageNo as strings, null until set. Its fields
 * and toString layout match FocusListPost exactly, but the two classes are unrelated, so one
 * cannot stand in for the other.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/friend-list. Gson writes every field that is set, as a string.
 */
public class FriendsListPost implements Serializable {

    /**
     * Prints each value single-quoted in declared order; null fields print as 'null'.
     */
    @Override
    public String toString() {
        return "FriendsListPost{" +
                "uid='" + uid + '\'' +
                ", key='" + key + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    private String key;
    private String pageSize;
    private String pageNo;

    public FriendsListPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
