/*
 * Describes one topic in a list by name, content, icon and id, all strings that Gson fills from
 * one list element.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of TopicListResultData.list.
 */
public class TopicListData implements Serializable {

    /**
     * Quotes all four fields for logging; unset fields print as 'null'.
     */
    @Override
    public String toString() {
        return "TopicListData{" +
                "name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", icon='" + icon + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    private String name;
    private String content;
    private String icon;
    /**
     * The id is a string, so two items are matched with equals, not with ==.
     */
    private String id;

    public TopicListData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
