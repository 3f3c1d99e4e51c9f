package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/opinion. Gson writes every field that is set, as a string.
 */
public class OpinionPost implements Serializable {

    @Override
    public String toString() {
        return "OpinionPost{" +
                "uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    private String uid;
    private String content;

    public OpinionPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
