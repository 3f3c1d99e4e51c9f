/*
 * Mutable value object with nineteen string fields and one nested MomentUserData in u, each
 * reached through a getter and setter pair with no logic between them. Counts and flags such as
 * likeCount, commentCount, isLike and isRecommend are stored as text, so any increment, toggle or
 * comparison must parse the value and write it back through a setter. icon and name sit beside the
 * nested u, and nothing keeps the two in step.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/circle-detail, /api/comment, /api/comment-reply.
 */
public class MomentInfoData implements Serializable {

    /**
     * Builds one string listing all twenty fields in declared order; the nineteen strings are
     * single-quoted, while u is appended bare, so its own toString output, or null, appears
     * inside. A long content value is copied in full, so the result grows with the text.
     */
    @Override
    public String toString() {
        return "MomentInfoData{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", auth='" + auth + '\'' +
                ", gander='" + gander + '\'' +
                ", age='" + age + '\'' +
                ", attribute='" + attribute + '\'' +
                ", content='" + content + '\'' +
                ", city='" + city + '\'' +
                ", field='" + field + '\'' +
                ", createDate='" + createDate + '\'' +
                ", likeCount='" + likeCount + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", isLike='" + isLike + '\'' +
                ", id='" + id + '\'' +
                ", pic='" + pic + '\'' +
                ", u=" + u +
                ", topic='" + topic + '\'' +
                ", fire='" + fire + '\'' +
                ", userCount='" + userCount + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                '}';
    }

    private String icon;
    private String name;
    private String auth;
    private String gander;
    private String age;
    private String attribute;
    private String content;
    private String city;
    private String field;
    private String createDate;
    /**
     * likeCount and commentCount are text; changing one by arithmetic means parsing, adding and
     * setting it back, and nothing here guards against non-numeric input.
     */
    private String likeCount;
    private String commentCount;
    /**
     * isLike is a String, not a boolean, so callers compare its text; an unset value is null
     * rather than false.
     */
    private String isLike;
    private String id;
    private String pic;
    /**
     * Replacing u through setU does not touch icon, name or any other flat field.
     */
    private MomentUserData u;
    private String topic;
    private String fire;
    private String userCount;
    /**
     * isRecommend, like isLike, is text, and an unset value is null rather than any default.
     */
    private String isRecommend;

    /**
     * The only constructor leaves every field null, including u, so getters return null until the
     * matching setter runs, and callers must check before dereferencing getU().
     */
    public MomentInfoData() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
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

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public MomentUserData getU() {
        return u;
    }

    public void setU(MomentUserData u) {
        this.u = u;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getFire() {
        return fire;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }
}
