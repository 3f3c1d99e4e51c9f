package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/edit-info-name. Gson writes every field that is set, as a string.
 */
public class EditInfoNamePost implements Serializable {

    @Override
    public String toString() {
        return "EditInfoNamePost{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    private String uid;
    private String name;

    public EditInfoNamePost() {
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
}
