/*
 * Groups a list of TopicListData items with a count and a last value as raw strings, forming one
 * list result. Nothing is derived or validated; the getters return exactly what was last set,
 * including null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class TopicListResultData implements Serializable {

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
    private List<TopicListData> list;

    public TopicListResultData(){

    }

    public TopicListResultData(String count, String last, List<TopicListData> list) {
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

    /**
     * Returns the stored list by reference, so edits made through it change this object too.
     */
    public List<TopicListData> getList() {
        return list;
    }

    public void setList(List<TopicListData> list) {
        this.list = list;
    }
}
