/*
 * Bundles a list of VisitorListData entries with count and last strings for one list result.
 * Values pass through unchanged: the constructor and setters store references, and the getters
 * return them as stored.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class VisitorListResultData implements Serializable {

    @Override
    public String toString() {
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Held as text; a count of "4" is not checked against how many entries the list holds.
     */
    private String count;
    private String last;
    private List<VisitorListData> list;

    public VisitorListResultData(){

    }

    public VisitorListResultData(String count, String last, List<VisitorListData> list) {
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

    public List<VisitorListData> getList() {
        return list;
    }

    public void setList(List<VisitorListData> list) {
        this.list = list;
    }
}
