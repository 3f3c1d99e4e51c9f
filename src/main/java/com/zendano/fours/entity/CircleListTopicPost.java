/*
 * A paged list request that filters by topic and type for a given uid. Every field is a string
 * that stays null until its setter is called.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/circle-list-topic. Gson writes every field that is set, as a string.
 */
public class CircleListTopicPost implements Serializable {

    @Override
    public String toString() {
        return "CircleListTopicPost{" +
                "uid='" + uid + '\'' +
                ", topic='" + topic + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", type='" + type + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }

    private String uid;
    /**
     * topic and type are independent filters; this class does not require either one to be set.
     */
    private String topic;
    private String pageSize;
    private String type;
    /**
     * pageNo is text, like pageSize, so a caller converts numbers, for example String.valueOf(1),
     * before setting them.
     */
    private String pageNo;

    public CircleListTopicPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
