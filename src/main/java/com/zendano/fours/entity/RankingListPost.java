/*
 * Request holder for a paged ranking query with a uid, a type selector and paging. All four are
 * strings with no validation, so one instance shape can carry each ranking request.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of the ranking paths (/api/rank-charm, rank-treasure, rank-intimacy). Gson writes
 * every field that is set, as a string.
 */
public class RankingListPost implements Serializable {

    /**
     * With type "1" and pageNo "1" set and the rest unset, the output is
     * RankingListPost{uid='null', type='1', pageSize='null', pageNo='1'}.
     */
    @Override
    public String toString() {
        return "RankingListPost{" +
                "uid='" + uid + '\'' +
                ", type='" + type + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    /**
     * type is an opaque string, and this class neither lists nor checks its allowed values.
     */
    private String type;
    private String pageSize;
    private String pageNo;

    public RankingListPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
