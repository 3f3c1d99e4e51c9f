/*
 * Pairs a list of VipRecordListData entries with count and last strings as one list result. It
 * holds references as given and offers a getter and setter for each of the three fields, with no
 * other behaviour.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class VipRecordListResultData implements Serializable {

    @Override
    public String toString() {
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Text, so a value such as "15" is not parsed or checked by this class.
     */
    private String count;
    private String last;
    private List<VipRecordListData> list;

    public VipRecordListResultData(){

    }

    public VipRecordListResultData(String count, String last, List<VipRecordListData> list) {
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

    public List<VipRecordListData> getList() {
        return list;
    }

    public void setList(List<VipRecordListData> list) {
        this.list = list;
    }
}
