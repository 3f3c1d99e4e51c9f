/*
 * Keeps an intimacy-list result page, namely count, last and a list of IntimacyListData, set by
 * the constructor or the setters and returned by the getters without checks.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class IntimacyListResultData implements Serializable {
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
     * Neither the constructor nor setList copies the list, so this object and its caller share one
     * list instance.
     */
    private List<IntimacyListData> list;

    public IntimacyListResultData(){}

    public IntimacyListResultData(String count, String last, List<IntimacyListData> list) {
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

    public List<IntimacyListData> getList() {
        return list;
    }

    public void setList(List<IntimacyListData> list) {
        this.list = list;
    }
}
