/*
 * Carries a pair of string ids, uid and otherId, as one serializable request object. Both
 * constructors store values as given with no checks, and toString prints both ids in quotes,
 * showing an unset id as 'null'.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class ToBlockPost implements Serializable {
    @Override
    public String toString() {
        return "toBlockPost{" +
                "uid='" + uid + '\'' +
                ", otherId='" + otherId + '\'' +
                '}';
    }

    private String uid;
    private String otherId;
    public ToBlockPost(){

    }

    public ToBlockPost(String uid,String otherId){
        this.uid=uid;
        this.otherId=otherId;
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
