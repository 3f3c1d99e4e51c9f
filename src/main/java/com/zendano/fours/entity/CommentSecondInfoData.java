/*
 * Represents one reply-level comment entry as fifteen strings plus two MomentUserData objects, u
 * and replyU. Entries are filled through the seventeen-argument constructor or the setters and
 * read through getters, none of which convert, check or copy values. Counts and flags such as
 * likeCount, replyCount and isLike stay as the raw strings given, and toString prints all
 * seventeen fields.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Serializing an instance also writes u and replyU, so MomentUserData must be serializable at that
 * point or ObjectOutputStream throws NotSerializableException; with no serialVersionUID declared,
 * changing the field set also breaks reading older serialized forms.
 */
public class CommentSecondInfoData implements Serializable {
    private String id;
    private String createDate;
    private String updateDate;
    /**
     * u holds a MomentUserData reference as given, not a copy, so any change to that object is
     * seen both here and wherever else it is held; replyU is handled the same way.
     */
    private MomentUserData u;
    private String userName;
    private String userIcon;
    private String content;
    private String circleId;
    private String type;
    private MomentUserData replyU;
    private String replyIcon;
    private String replyName;
    private String parentsId;
    private String parentsContent;
    /**
     * likeCount and replyCount are text, so arithmetic needs parsing first: Integer.parseInt turns
     * "12" into 12 but throws NumberFormatException on null or on text such as "12k".
     */
    private String likeCount;
    private String replyCount;
    private String isLike;



    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while u and replyU print through
        // MomentUserData's own toString without quotes; a null object prints as null.
        return "CommentSecondInfoData{" +
                "id='" + id + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", u=" + u +
                ", userName='" + userName + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", content='" + content + '\'' +
                ", circleId='" + circleId + '\'' +
                ", type='" + type + '\'' +
                ", replyU=" + replyU +
                ", replyIcon='" + replyIcon + '\'' +
                ", replyName='" + replyName + '\'' +
                ", parentsId='" + parentsId + '\'' +
                ", parentsContent='" + parentsContent + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", replyCount='" + replyCount + '\'' +
                ", isLike='" + isLike + '\'' +
                '}';
    }

    public CommentSecondInfoData() {
    }

    /**
     * The seventeen arguments are assigned in declaration order. Because fifteen are strings and u
     * and replyU share a type, swapping userName and userIcon, or u and replyU, compiles without
     * complaint.
     */
    public CommentSecondInfoData(String id, String createDate, String updateDate, MomentUserData u, String userName, String userIcon, String content, String circleId, String type, MomentUserData replyU, String replyIcon, String replyName, String parentsId, String parentsContent, String likeCount, String replyCount, String isLike) {
        this.id = id;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.u = u;
        this.userName = userName;
        this.userIcon = userIcon;
        this.content = content;
        this.circleId = circleId;
        this.type = type;
        this.replyU = replyU;
        this.replyIcon = replyIcon;
        this.replyName = replyName;
        this.parentsId = parentsId;
        this.parentsContent = parentsContent;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.isLike = isLike;
    }


    /**
     * All getters come first and return the stored value or reference directly.
     */
    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public MomentUserData getU() {
        return u;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getContent() {
        return content;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getType() {
        return type;
    }

    public MomentUserData getReplyU() {
        return replyU;
    }

    public String getReplyIcon() {
        return replyIcon;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getParentsId() {
        return parentsId;
    }

    public String getParentsContent() {
        return parentsContent;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getIsLike() {
        return isLike;
    }

    /**
     * The setters follow the getters and overwrite without checks, so passing null clears a field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setU(MomentUserData u) {
        this.u = u;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReplyU(MomentUserData replyU) {
        this.replyU = replyU;
    }

    public void setReplyIcon(String replyIcon) {
        this.replyIcon = replyIcon;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setParentsId(String parentsId) {
        this.parentsId = parentsId;
    }

    public void setParentsContent(String parentsContent) {
        this.parentsContent = parentsContent;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }


}
