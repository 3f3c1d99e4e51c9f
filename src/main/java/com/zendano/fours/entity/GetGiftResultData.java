/*
 * Stores a gift result page: count and last as strings alongside a list of GetGiftListData, with
 * no logic beyond assignment and retrieval.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class GetGiftResultData implements Serializable {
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
    private List<GetGiftListData> list;

    public GetGiftResultData(){}

    /**
     * Arguments go to count, last and list in that order; count and last are both String, so
     * swapping them compiles and goes unnoticed.
     */
    public GetGiftResultData(String count, String last, List<GetGiftListData> list) {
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

    public List<GetGiftListData> getList() {
        return list;
    }

    public void setList(List<GetGiftListData> list) {
        this.list = list;
    }
}
