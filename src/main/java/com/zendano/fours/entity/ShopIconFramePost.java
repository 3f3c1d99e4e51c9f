/*
 * Request holder for a paged list: a uid with page size and page number, all strings stored and
 * returned without validation.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/icon-frame-list. Gson writes every field that is set, as a string.
 */
public class ShopIconFramePost implements Serializable {

    /**
     * With pageSize "20" set and the rest unset, the output is ShopIconFramePost{uid='null',
     * pageSize='20', pageNo='null'}.
     */
    @Override
    public String toString() {
        return "ShopIconFramePost{" +
                "uid='" + uid + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    private String pageSize;
    /**
     * pageNo is text, so a caller moving to the next page must parse it, add one and format it
     * back, for example "3" to "4".
     */
    private String pageNo;

    public ShopIconFramePost() {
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
