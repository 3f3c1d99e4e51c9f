/*
 * Holds a list of CommentSecondInfoData entries with count and last strings, filled through the
 * constructors or setters. The list has two accessor pairs, getList/setList and
 * getComments/setComments, and both read and write the same field.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class CommentSecondData implements Serializable {

    private String count;
    private String last;
    private List<CommentSecondInfoData> list;

    /**
     * Calling setComments replaces what getList returns, and setList likewise replaces what
     * getComments returns, because both pairs use the single field list.
     */
    public void setComments(List<CommentSecondInfoData> list) {
        this.list = list;
    }

    public List<CommentSecondInfoData> getComments() {
        return list;
    }


    @Override
    public String toString() {
        // The output is labelled CommentFirstData rather than with this class's name.
        return "CommentFirstData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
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

    public List<CommentSecondInfoData> getList() {
        return list;
    }

    public void setList(List<CommentSecondInfoData> list) {
        this.list = list;
    }

    public CommentSecondData() {
    }

    public CommentSecondData(String count, String last, List<CommentSecondInfoData> list) {
        this.count = count;
        this.last = last;
        this.list = list;
    }
}
