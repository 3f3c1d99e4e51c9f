/*
 * Mutable request holder for publishing a moment. Text, media references, place, topic and flags
 * are all set as strings and read back unchanged. No field depends on another, so setters may be
 * called in any order and any subset may be left null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/issue-circle. Gson writes every field that is set, as a string.
 */
public class NewMomentCirclePost implements Serializable {

    /**
     * Lists all thirteen fields in declaration order, each quoted. A post with only content "hi"
     * set prints content='hi', and the other twelve print 'null'.
     */
    @Override
    public String toString() {
        return "NewMomentCirclePost{" +
                "uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                ", pic='" + pic + '\'' +
                ", voice='" + voice + '\'' +
                ", video='" + video + '\'' +
                ", city='" + city + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", topic='" + topic + '\'' +
                ", notice='" + notice + '\'' +
                ", visual='" + visual + '\'' +
                ", province='" + province + '\'' +
                ", canComment='" + canComment + '\'' +
                '}';
    }

    private String uid;
    private String content;
    /**
     * pic, voice and video are independent strings, and nothing here limits how many of them are
     * set or checks what their values refer to.
     */
    private String pic;
    private String voice;
    private String video;
    private String city;
    /**
     * Coordinates are held as text with no parsing or range check, like city and province beside
     * them.
     */
    private String longitude;
    private String latitude;
    private String topic;
    private String notice;
    /**
     * visual and canComment are free strings with no allowed set of values enforced by this class,
     * so "yes" or "1" is kept exactly as given.
     */
    private String visual;
    private String province;
    private String canComment;

    public NewMomentCirclePost() {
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getVisual() {
        return visual;
    }

    public void setVisual(String visual) {
        this.visual = visual;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCanComment() {
        return canComment;
    }

    public void setCanComment(String canComment) {
        this.canComment = canComment;
    }
}
