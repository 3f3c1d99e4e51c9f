/*
 * Carries a friends-list result page made of count, last and a List of FriendsListData, with plain
 * getters and setters and no logic of its own.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class FriendsListResultData implements Serializable {
    @Override
    public String toString() {
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    private String count;
    private String last;
    /**
     * The list is stored by reference and is not copied.
     */
    private List<FriendsListData> list;

    /**
     * With this constructor all three fields start null, so code reading getList must handle null
     * before iterating.
     */
    public FriendsListResultData(){}

    public FriendsListResultData(String count, String last, List<FriendsListData> list) {
        this.count = count;
        this.last = last;
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public List<FriendsListData> getList() {
        return list;
    }

    public void setList(List<FriendsListData> list) {
        this.list = list;
    }
}
