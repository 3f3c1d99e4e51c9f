/*
 * Pairs two user ids, uid and otherId, in a serializable request object that is filled through its
 * two-argument constructor or its setters and read back unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class FocusUserPost implements Serializable {

    @Override
    public String toString() {
        return "FocusUserPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                '}';
    }

    private String uid;
    private String otherId;

    public FocusUserPost(){
    }

    public FocusUserPost(String uid, String otherId) {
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

    /**
     * The beId argument is written to otherId, so getOtherId returns exactly this value.
     */
    public void setOtherId(String beId) {
        this.otherId = beId;
    }
}
