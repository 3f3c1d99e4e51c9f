/*
 * A request that carries uid, a target id and a type code as strings. It is made empty and then
 * filled through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/check-apply. Gson writes every field that is set, as a string.
 */
public class CheckApplyPost implements Serializable {

    @Override
    public String toString() {
        return "CheckApplyPost{" +
                "uid='" + uid + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    private String uid;
    private String id;
    /**
     * type is an unchecked string, so whatever code a caller sets is sent as it is.
     */
    private String type;

    public CheckApplyPost() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
