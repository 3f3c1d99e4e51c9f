/*
 * Builds a topic-list request from four caller-set strings: the user id, a page number, a page
 * size and a key.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/topic-list. Gson writes every field that is set, as a string.
 */
public class TopicListPost implements Serializable {

    /**
     * Prints every field in single quotes; a field left unset shows as 'null'.
     */
    @Override
    public String toString() {
        return "TopicListPost{" +
                "uid='" + uid + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", key='" + key + '\'' +
                '}';
    }

    private String uid;
    /**
     * Paging values are strings with no check here, so callers convert numbers themselves; page 2
     * is sent as "2", as String.valueOf(2) gives.
     */
    private String pageNo;
    private String pageSize;
    private String key;

    public TopicListPost() {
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
