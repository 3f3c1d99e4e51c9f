/*
 * Packs a moment-notice result page into count, last and a list of MomentNoticeData, each assigned
 * and read back without validation.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class MomentNoticeResultData implements Serializable {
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
     * Java serialization of this object also writes the list and each MomentNoticeData in it,
     * together with their nested other and circle objects.
     */
    private List<MomentNoticeData> list;

    public MomentNoticeResultData(){}

    public MomentNoticeResultData(String count, String last, List<MomentNoticeData> list) {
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

    public List<MomentNoticeData> getList() {
        return list;
    }

    public void setList(List<MomentNoticeData> list) {
        this.list = list;
    }
}
