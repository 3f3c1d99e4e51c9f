/*
 * A paged request for the comments of the item named by id, on behalf of uid. All four values are
 * strings set one by one through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/comment-fir. Gson writes every field that is set, as a string.
 */
public class CommentFirstPost implements Serializable {

    @Override
    public String toString() {
        return "CommentFirstPost{" +
                "uid='" + uid + '\'' +
                ", id='" + id + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }

    private String uid;
    private String id;
    /**
     * pageNo and pageSize are text, as in the other paged requests, and nothing here checks their
     * range.
     */
    private String pageNo;
    private String pageSize;

    public CommentFirstPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
