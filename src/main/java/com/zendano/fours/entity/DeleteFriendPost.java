/*
 * Pairs two strings, uid and otherId, filled through the two-argument constructor or setters and
 * read back unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class DeleteFriendPost implements Serializable {
    private String uid;
    private String otherId;

    @Override
    public String toString() {
        // The output is labelled toBlockPost rather than with this class's name.
        return "toBlockPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +

                '}';
    }

    public DeleteFriendPost() {
    }

    public DeleteFriendPost(String uid, String otherId) {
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
