package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/sign-in, /api/sign-in-list, /api/sign-info. Gson writes every field that is
 * set, as a string.
 */
public class SignListPost implements Serializable {

    @Override
    public String toString() {
        return "SignListPost{" +
                "uid='" + uid + '\'' +
                '}';
    }

    private String uid;

    public SignListPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
