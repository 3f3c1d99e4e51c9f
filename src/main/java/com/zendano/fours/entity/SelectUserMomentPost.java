/*
 * Request holder for a paged list of one user's moments: uid, otherId and paging, each set
 * independently and unchecked.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/circle-list-my. Gson writes every field that is set, as a string.
 */
public class SelectUserMomentPost implements Serializable {

    /**
     * With otherId "12", pageSize "10" and pageNo "1" set, the output is
     * SelectUserMomentPost{uid='null', otherId='12', pageSize='10', pageNo='1'}.
     */
    @Override
    public String toString() {
        return "SelectUserMomentPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    /**
     * otherId is separate from uid, equal values are allowed here, and a null value stays null.
     */
    private String otherId;
    private String pageSize;
    private String pageNo;

    public SelectUserMomentPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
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
