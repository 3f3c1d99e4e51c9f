/*
 * Serializable value holding a user's id and name as strings, filled through the no-arg
 * constructor and setters and read back through getters, with toString rendering both.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Held in CommentSecondInfoData.replyU, CommentSecondInfoData.u, FansListData.beU, FansListData.u,
 * FocusListData.beU, FocusListData.u, MomentNoticeData.other, RecordListData.u.
 */
public class MomentUserData implements Serializable {

    /**
     * Each field is wrapped in single quotes, and a null field prints as 'null', so id "7" with no
     * name set gives MomentUserData{id='7', name='null'}.
     */
    @Override
    public String toString() {
        return "MomentUserData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    private String id;
    private String name;

    public MomentUserData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
