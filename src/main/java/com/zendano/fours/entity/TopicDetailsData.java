/*
 * Holds one topic's details as five plain strings that Gson fills from the reply and getters hand
 * back without any check or conversion.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/topic-detail.
 */
public class TopicDetailsData implements Serializable {

    /**
     * Prints all five fields, each in single quotes; a field missing from the reply prints as
     * 'null' instead of failing.
     */
    @Override
    public String toString() {
        return "TopicDetailsData{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", talk='" + talk + '\'' +
                ", rc='" + rc + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    private String icon;
    private String name;
    private String talk;
    private String rc;
    private String content;

    /**
     * Gson can use this no-argument constructor to create the object before it sets the fields by
     * reflection, so it has to stay.
     */
    public TopicDetailsData() {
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

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
