/*
 * A request for a new comment that links uid, the circleId it belongs to and its text content. It
 * is made empty and then filled through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/comment. Gson writes every field that is set, as a string.
 */
public class CommentMomentPost implements Serializable {

    @Override
    public String toString() {
        return "CommentMomentPost{" +
                "uid='" + uid + '\'' +
                ", circleId='" + circleId + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    private String uid;
    private String circleId;
    /**
     * content is stored exactly as it was set, with no check for length or emptiness.
     */
    private String content;

    public CommentMomentPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
