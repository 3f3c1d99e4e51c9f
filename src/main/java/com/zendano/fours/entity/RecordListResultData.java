/*
 * Pairs a list of RecordListData entries with count and last strings for one list result. It
 * stores and returns these values unchanged, with no parsing or bounds checks.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class RecordListResultData implements Serializable {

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
    private List<RecordListData> list;

    public RecordListResultData(){

    }

    public RecordListResultData(String count, String last, List<RecordListData> list) {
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
     * Returns the live list reference, not a copy, so callers that modify it change this object's
     * contents.
     */
    public List<RecordListData> getList() {
        return list;
    }

    public void setList(List<RecordListData> list) {
        this.list = list;
    }
}
