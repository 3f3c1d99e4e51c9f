package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/version. Gson writes every field that is set, as a string.
 */
public class VersionUpdatePost implements Serializable {

    @Override
    public String toString() {
        return "VersionUpdatePost{" +
                "type='" + type + '\'' +
                '}';
    }

    private String type;

    public VersionUpdatePost() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
