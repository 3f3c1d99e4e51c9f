/*
 * Holds a page of moments: count and last strings and a list of MomentInfoData, assigned through
 * the constructor or the setters and read back as stored.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class MomentListData implements Serializable {
    private String count;
    private String last;
    /**
     * May be null when the object is built with the no-argument constructor; getList returns the
     * stored reference itself, so iteration must check for null first.
     */
    private List<MomentInfoData> list;

    @Override
    public String toString() {
        return "UserListData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    public MomentListData(){}

    public MomentListData(String count, String last, List<MomentInfoData> list) {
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

    public List<MomentInfoData> getList() {
        return list;
    }

    public void setList(List<MomentInfoData> list) {
        this.list = list;
    }
}
