/*
 * Holds an inviter application of four strings, uid, name, phone and remarks, that callers fill
 * through setters before Gson turns the object into the request JSON.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/apply-inviter. Gson writes every field that is set, as a string.
 */
public class ToIncitationPost implements Serializable {

    /**
     * Quotes each of the four fields for logging; a field never set prints as 'null', because
     * string concatenation renders a null reference that way.
     */
    @Override
    public String toString() {
        return "ToIncitationPost{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }

    /**
     * Each field starts as null, so a field the caller never sets is left out of the body.
     */
    private String uid;
    private String name;
    private String phone;
    private String remarks;

    public ToIncitationPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
