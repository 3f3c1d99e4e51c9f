/*
 * Wraps one friend-apply result page: count and last as strings plus a list of
 * FriendsApplyListData entries. They are set positionally by the three-argument constructor or one
 * by one through the setters, and no value is checked or derived.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class FriendsApplyListResultData implements Serializable {
    @Override
    public String toString() {
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * count is kept as text and never converted here, so a non-numeric value is stored without
     * complaint.
     */
    private String count;
    private String last;
    private List<FriendsApplyListData> list;

    /**
     * Leaves count, last and list null, so getList returns null rather than an empty list until
     * setList runs.
     */
    public FriendsApplyListResultData(){}

    public FriendsApplyListResultData(String count, String last, List<FriendsApplyListData> list) {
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

    public List<FriendsApplyListData> getList() {
        return list;
    }

    public void setList(List<FriendsApplyListData> list) {
        this.list = list;
    }
}
