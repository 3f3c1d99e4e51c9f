package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/circle-detail. Gson writes every field that is set, as a string.
 */
public class MomentDetailPost implements Serializable {

    @Override
    public String toString() {
        return "MomentDetailPost{" +
                "uid='" + uid + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    private String uid;
    private String id;

    public MomentDetailPost() {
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
}
