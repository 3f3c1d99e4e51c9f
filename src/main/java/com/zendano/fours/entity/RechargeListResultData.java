/*
 * Bundles a list of RechargeGoldData items with a count and a last value kept as raw strings. It
 * has no logic beyond storing and returning these three fields, and the no-argument constructor
 * leaves all three null until the setters run.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeListResultData implements Serializable {

    @Override
    public String toString() {
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Held as text, so a count of "12" must be parsed before any arithmetic; nothing checks that
     * it matches the list size.
     */
    private String count;
    private String last;
    private List<RechargeGoldData> list;

    public RechargeListResultData(){

    }

    public RechargeListResultData(String count, String last, List<RechargeGoldData> list) {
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

    public List<RechargeGoldData> getList() {
        return list;
    }

    public void setList(List<RechargeGoldData> list) {
        this.list = list;
    }
}
