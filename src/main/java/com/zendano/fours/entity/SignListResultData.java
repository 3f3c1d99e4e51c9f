/*
 * Holds one list result of SignListData entries with a count and a last value kept as strings.
 * Values are stored as given without copying or checks, and the empty constructor leaves all three
 * null for later setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class SignListResultData implements Serializable {

    @Override
    public String toString() {
        return "SignListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Text, not a number; for example "7" must be parsed before it can be compared with the list
     * size.
     */
    private String count;
    private String last;
    private List<SignListData> list;

    public SignListResultData(){

    }

    public SignListResultData(String count, String last, List<SignListData> list) {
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

    public List<SignListData> getList() {
        return list;
    }

    public void setList(List<SignListData> list) {
        this.list = list;
    }
}
