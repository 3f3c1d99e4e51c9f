/*
 * Holds the two ids of a block-status query, uid and otherId, as a serializable value filled
 * through its constructor or setters and read back unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class IsBlockPost implements Serializable {

    @Override
    public String toString() {
        return "IsBlockPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                '}';
    }

    private String uid;
    private String otherId;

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

    public IsBlockPost(){
    }

    /**
     * uid is the first argument and otherId the second; both are String, so a reversed call still
     * compiles.
     */
    public IsBlockPost(String uid, String otherId) {
        this.uid = uid;
        this.otherId = otherId;
    }
}
