/*
 * Carries one list result of ProfitRecordData entries together with a count and a last value, both
 * kept as unparsed strings. Nothing is validated or converted; code builds it either empty and
 * then through setters, or all at once through the three-argument constructor.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class ProfitListResultData implements Serializable {

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so an unset count shows as
        // count='null'.
        return "TopicListResultData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    private String count;
    private String last;
    private List<ProfitRecordData> list;

    public ProfitListResultData(){

    }

    public ProfitListResultData(String count, String last, List<ProfitRecordData> list) {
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

    public List<ProfitRecordData> getList() {
        return list;
    }

    public void setList(List<ProfitRecordData> list) {
        this.list = list;
    }
}
