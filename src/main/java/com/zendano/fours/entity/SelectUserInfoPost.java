/*
 * Carries two string ids, uid and otherId, as one serializable request object. Both are stored as
 * passed, null included, and the no-argument constructor leaves them null until set.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class SelectUserInfoPost implements Serializable {
    @Override
    public String toString() {
        return "SelectUserInfoPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                '}';
    }

    private String uid;
    private String otherId;

    public SelectUserInfoPost() {

    }

    public SelectUserInfoPost(String uid, String otherId) {
        this.uid = uid;
        this.otherId = otherId;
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
}
