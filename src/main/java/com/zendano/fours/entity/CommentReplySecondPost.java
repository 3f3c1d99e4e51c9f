/*
 * A paged request for second-level replies, keyed by both id and commentId for uid. All five
 * fields are strings set through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/comment-sec. Gson writes every field that is set, as a string.
 */
public class CommentReplySecondPost implements Serializable {

    @Override
    public String toString() {
        return "CommentReplySecondPost{" +
                "uid='" + uid + '\'' +
                ", id='" + id + '\'' +
                ", commentId='" + commentId + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }

    private String uid;
    private String id;
    /**
     * id and commentId are two separate fields of the same type, and this class sets neither one
     * from the other.
     */
    private String commentId;
    private String pageNo;
    /**
     * pageSize, like pageNo, is text that the caller converts from a number before setting it.
     */
    private String pageSize;

    public CommentReplySecondPost() {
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

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
