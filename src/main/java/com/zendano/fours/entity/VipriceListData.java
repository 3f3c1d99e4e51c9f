/*
 * Wraps a list of VipPriceListData entries with a count and a last value as raw strings, forming
 * one list result of those entries. It performs no parsing or validation and stores the list
 * reference without copying it.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class VipriceListData implements Serializable {

    @Override
    public String toString() {
        return "UserListData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    private String count;
    private String last;
    private List<VipPriceListData> list;

    public VipriceListData(){

    }

    public VipriceListData(String count, String last, List<VipPriceListData> list) {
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
     * Callers receive the stored list itself, so a null set earlier comes back as null.
     */
    public List<VipPriceListData> getList() {
        return list;
    }

    public void setList(List<VipPriceListData> list) {
        this.list = list;
    }
}
