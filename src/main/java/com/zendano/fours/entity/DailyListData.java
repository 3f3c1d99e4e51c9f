/*
 * One daily task row. It is built either empty, to be filled later through setters, or in one step
 * by the four-argument constructor that sets every field.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of DailyListResultData.list.
 */
public class DailyListData implements Serializable {

    @Override
    public String toString() {
        return "DailyListData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", experience='" + experience + '\'' +
                ", complete='" + complete + '\'' +
                '}';
    }

    private String id;
    private String name;
    /**
     * experience is kept as text, so adding up the points of several rows means parsing each value
     * first.
     */
    private String experience;
    /**
     * complete is a string flag rather than a boolean, so a check reads "0".equals(getComplete())
     * and not a boolean test.
     */
    private String complete;

    public DailyListData() {
    }

    /**
     * Task row: id "t1".."t11", name, experience points and completion flag ("0" = not done).
     */
    public DailyListData(String id, String name, String experience, String complete) {
        // The arguments are copied as given, with no check, so a null argument leaves that field
        // null.
        this.id = id;
        this.name = name;
        this.experience = experience;
        this.complete = complete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }
}
