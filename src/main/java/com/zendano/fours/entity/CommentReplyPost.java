/*
 * A request for a reply, naming the writer uid, the parentId being answered, the replyUid being
 * addressed and the text content. It is made empty and filled through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/comment-reply. Gson writes every field that is set, as a string.
 */
public class CommentReplyPost implements Serializable {

    @Override
    public String toString() {
        return "CommentReplyPost{" +
                "uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                ", parentId='" + parentId + '\'' +
                ", replyUid='" + replyUid + '\'' +
                '}';
    }

    private String uid;
    private String content;
    /**
     * parentId and replyUid are separate values, so the comment being answered and the user being
     * addressed are each set on their own.
     */
    private String parentId;
    private String replyUid;

    public CommentReplyPost() {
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReplyUid() {
        return replyUid;
    }

    public void setReplyUid(String replyUid) {
        this.replyUid = replyUid;
    }
}
