/*
 * Holds one moment post: the author's profile fields, the post text and image URLs, its location
 * and topic, and its time, like and comment counts. The values are filled either by the
 * thirteen-argument constructor or by setters after the empty constructor. No field is checked or
 * derived from another.
 */
package com.zendano.fours.adapter.entity;

import java.util.Arrays;

public class MomentInfo {
    private String avatarUrl;   //用户头像地址
    private String nickname;    //用户昵称
    /**
     * An int, not a boolean. Any non-zero meaning is up to callers, and 0 is the default.
     */
    private int realname;     //用户是否实名
    private String gender;      //用户性别
    /**
     * Age is kept as a String, like the other profile text fields.
     */
    private String agenum;      //用户年龄
    private String attribute;   //用户的身份：大学生或者职业

    private String momentword;  //文字
    /**
     * The constructor, setter and getter all pass the same array object. Writing into the array
     * returned by getImageUrls changes this post, and changes made by the caller after passing the
     * array in show up here.
     */
    private String[] imageUrls;      //图片地址
    private String location;    //用户所在位置
    private String topic;       //用户所在的话题

    private String releasetime; //用户发送朋友圈的时间
    /**
     * Plain int counters with no lower bound enforced, so a negative count can be stored.
     */
    private int likesnum;       //点赞的数量
    private int commentnum;     //评论的数量

    /**
     * All String fields and imageUrls stay null and both counts stay 0 until set. Code reading
     * getImageUrls().length must handle null.
     */
    public MomentInfo() {}
    /**
     * The arguments are positional: nine Strings, one String array and three ints. Swapping two
     * Strings, such as location and topic, compiles but stores them in the wrong fields.
     */
    public MomentInfo(String avatarUrl, String nickname, int realname, String gender, String agenum, String attribute, String momentword, String[] imageUrls, String location, String topic, String releasetime, int likesnum, int commentnum) {
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.realname = realname;
        this.gender = gender;
        this.agenum = agenum;
        this.attribute = attribute;
        this.momentword = momentword;
        this.imageUrls = imageUrls;
        this.location = location;
        this.topic = topic;
        this.releasetime = releasetime;
        this.likesnum = likesnum;
        this.commentnum = commentnum;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRealname() {
        return realname;
    }

    public void setRealname(int realname) {
        this.realname = realname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAgenum() {
        return agenum;
    }

    public void setAgenum(String agenum) {
        this.agenum = agenum;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getMomentword() {
        return momentword;
    }

    public void setMomentword(String momentword) {
        this.momentword = momentword;
    }

    /**
     * Returns the stored array itself, with no copy, so callers can change its contents.
     */
    public String[] getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * The release time is a String and is never parsed here, so sorting by it compares text.
     */
    public String getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public int getLikesnum() {
        return likesnum;
    }

    public void setLikesnum(int likesnum) {
        this.likesnum = likesnum;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the URLs as a bracketed list, or the text null when imageUrls is
        // null.
        return "MomentInfo{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realname=" + realname +
                ", gender='" + gender + '\'' +
                ", agenum='" + agenum + '\'' +
                ", attribute='" + attribute + '\'' +
                ", momentword='" + momentword + '\'' +
                ", imageUrls=" + Arrays.toString(imageUrls) +
                ", location='" + location + '\'' +
                ", topic='" + topic + '\'' +
                ", releasetime='" + releasetime + '\'' +
                ", likesnum=" + likesnum +
                ", commentnum=" + commentnum +
                '}';
    }
}
