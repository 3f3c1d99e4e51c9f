/*
 * Request holder for a user report. It carries two user ids, otherId and uid, plus a content text
 * and a type, all strings stored and returned without checks.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/report. Gson writes every field that is set, as a string.
 */
public class ReportUserPost implements Serializable {

    @Override
    public String toString() {
        return "ReportUserPost{" +
                "otherId='" + otherId + '\'' +
                ", uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * otherId and uid are separate fields, and nothing here stops them from holding the same
     * value.
     */
    private String otherId;
    private String uid;
    /**
     * content has no length limit or trimming, so an empty string is stored as it is.
     */
    private String content;
    private String type;

    public ReportUserPost() {
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
