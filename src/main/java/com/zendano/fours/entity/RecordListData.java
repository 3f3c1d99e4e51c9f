/*
 * Represents one record entry with an id, dates, a uid, a MomentUserData under u, a name, an io
 * value and a gold amount, all scalars as strings. It stores values without conversion, and its
 * toString lists every field in declaration order. Either build it empty and use setters or pass
 * all eight values to the constructor in field order.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class RecordListData implements Serializable {

    private String id;
    private String createDate;
    private String updateDate;
    /**
     * The uid string and the u object are separate fields; nothing here keeps them consistent with
     * each other.
     */
    private String uid;
    private MomentUserData u;
    private String name;
    private String io;
    private String gold;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Arguments are stored in the order id, createDate, updateDate, uid, u, name, io, gold;
     * swapping two strings compiles without error because they share a type.
     */
    public RecordListData(String id, String createDate, String updateDate, String uid, MomentUserData u, String name, String io, String gold) {
        this.id = id;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.uid = uid;
        this.u = u;
        this.name = name;
        this.io = io;
        this.gold = gold;
    }

    public RecordListData(){

    }

    @Override
    public String toString() {
        return "RecordListData{" +
                "id='" + id + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", uid='" + uid + '\'' +
                ", u=" + u +
                ", name='" + name + '\'' +
                ", io='" + io + '\'' +
                ", gold='" + gold + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MomentUserData getU() {
        return u;
    }

    public void setU(MomentUserData u) {
        this.u = u;
    }

    public String getIo() {
        return io;
    }

    public void setIo(String io) {
        this.io = io;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
