/*
 * Groups a bag-gift result into count and last strings and a list of GetBagGiftListData entries,
 * filled through the constructor or the setters and read back untouched.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class GetBagGiftResultData implements Serializable {
    /**
     * String concatenation turns a null count, last or list into the text null, so toString never
     * throws on an empty instance; the list part uses the list's own toString.
     */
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
    private List<GetBagGiftListData> list;

    public GetBagGiftResultData(){}

    public GetBagGiftResultData(String count, String last, List<GetBagGiftListData> list) {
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

    public List<GetBagGiftListData> getList() {
        return list;
    }

    public void setList(List<GetBagGiftListData> list) {
        this.list = list;
    }
}
