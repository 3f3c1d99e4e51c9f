/*
 * Groups a list of ReceivedGiftListData records with a count and a last value, both as unparsed
 * strings. The constructor and setters store references as passed, so a null list stays null and
 * getList then returns null to callers.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class ReceivedGiftListResultData implements Serializable {

    @Override
    public String toString() {
        // Each field is printed through concatenation, so the list appears through its own
        // toString and a null list prints as null.
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    private String count;
    private String last;
    private List<ReceivedGiftListData> list;

    public ReceivedGiftListResultData(){

    }

    public ReceivedGiftListResultData(String count, String last, List<ReceivedGiftListData> list) {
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

    public List<ReceivedGiftListData> getList() {
        return list;
    }

    public void setList(List<ReceivedGiftListData> list) {
        this.list = list;
    }
}
