/*
 * Holds one comment entry: the author both as the flat fields userIcon and userName and as a
 * nested MomentUserData, plus the id, content, creation date and counters as strings.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Nested object of the server answers.
 */
public class CommentFirstInfoData implements Serializable {

    @Override
    public String toString() {
        // u is printed through its own toString and without quotes, while every other field is
        // quoted.
        return "CommentFirstInfoData{" +
                "userIcon='" + userIcon + '\'' +
                ", u=" + u +
                ", userName='" + userName + '\'' +
                ", createDate='" + createDate + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", isLike='" + isLike + '\'' +
                ", id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", replyCount='" + replyCount + '\'' +
                '}';
    }

    /**
     * userIcon and userName sit beside u, so the same author can be read either from these flat
     * strings or from the nested object.
     */
    private String userIcon;
    private MomentUserData u;
    private String userName;
    private String createDate;
    /**
     * likeCount and replyCount are strings, so incrementing one means parsing it, adding, and
     * calling the setter, for example "4" becomes "5".
     */
    private String likeCount;
    /**
     * isLike is a string flag rather than a boolean, so testing it is a string comparison done by
     * the caller.
     */
    private String isLike;
    private String id;
    private String content;
    private String replyCount;

    public CommentFirstInfoData() {
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public MomentUserData getU() {
        return u;
    }

    public void setU(MomentUserData u) {
        this.u = u;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }
}
