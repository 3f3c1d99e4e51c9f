/*
 * Holds one page of focus-list results as three values: a count string, a last string and a list
 * of FocusListData. They are filled by either constructor or by the setters and returned unchanged
 * by the getters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class FocusListResultData implements Serializable {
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
     * getList hands out this same reference, and setList stores the caller's list as is, so edits
     * made through either side are seen by both.
     */
    private List<FocusListData> list;

    public FocusListResultData(){}

    public FocusListResultData(String count, String last, List<FocusListData> list) {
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

    public List<FocusListData> getList() {
        return list;
    }

    public void setList(List<FocusListData> list) {
        this.list = list;
    }
}
