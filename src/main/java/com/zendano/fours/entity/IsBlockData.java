/*
 * Wraps one string, status, set and read through a getter and setter; no set of allowed values is
 * enforced, so any text or null is kept.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/del-friend, /api/is-blacklist, /api/to-blacklist.
 */
public class IsBlockData implements Serializable {

    @Override
    public String toString() {
        return "IsBlockData{" +
                "status='" + status + '\'' +
                '}';
    }

    private String status;

    public IsBlockData() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
