/*
 * Wraps a ranking result: a count and a last value as raw strings and a list of RankingListData
 * entries. It stores what it is given without checks and exposes each part through a getter and
 * setter pair.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class RankingListResultData implements Serializable {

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
    private List<RankingListData> list;

    public RankingListResultData(){

    }

    public RankingListResultData(String count, String last, List<RankingListData> list) {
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
     * Returns the stored list itself, so changes made through this reference are seen by every
     * holder of this object.
     */
    public List<RankingListData> getList() {
        return list;
    }

    public void setList(List<RankingListData> list) {
        this.list = list;
    }
}
