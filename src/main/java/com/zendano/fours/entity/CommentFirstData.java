/*
 * One page of first-level comments: the list of entries plus a separate count string.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of /api/comment-fir.
 */
public class CommentFirstData implements Serializable {

    @Override
    public String toString() {
        return "CommentFirstData{" +
                "list=" + list +
                ", count='" + count + '\'' +
                '}';
    }

    private List<CommentFirstInfoData> list;
    /**
     * count is kept apart from list, so it is not derived from list.size() and can be read even
     * when list is null.
     */
    private String count;

    public CommentFirstData() {
    }

    public List<CommentFirstInfoData> getList() {
        return list;
    }

    public void setList(List<CommentFirstInfoData> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
