/*
 * Holds three strings, icon, name and id, all null until set; other classes here embed it by
 * reference, so a change through its setters is seen by every holder of that instance.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Held in RankingListData.u, ReceivedGiftListData.other, ReceivedGiftListData.u.
 */
public class IconUserData implements Serializable {

    /**
     * Prints icon, name and id single-quoted; holders such as FriendsListData nest this output
     * unquoted.
     */
    @Override
    public String toString() {
        return "IconUserData{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    private String icon;
    private String name;
    private String id;

    public IconUserData() {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
