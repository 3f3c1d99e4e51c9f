/*
 * Holds one ranking entry: an id, creation and update dates, an IconUserData under u and a gold
 * value, all text except u. The class only stores and returns these values; gold stays a string,
 * so ordering a ranking by it needs parsing first, because as strings "9" sorts after "10".
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class RankingListData implements Serializable {
    @Override
    public String toString() {
        return "RankingListData{" +
                "id='" + id + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", u=" + u +
                ", gold='" + gold + '\'' +
                '}';
    }

    private String id;
    private String createDate;
    private String updateDate;
    private IconUserData u;
    /**
     * Kept as text exactly as received; nothing here checks that it is numeric.
     */
    private String gold;

    public RankingListData(){

    }

    /**
     * Stores each argument as given, null included, keeping the same IconUserData reference rather
     * than a copy.
     */
    public RankingListData(String id, String createDate, String updateDate, IconUserData u, String gold) {
        this.id = id;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.u = u;
        this.gold = gold;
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

    public IconUserData getU() {
        return u;
    }

    public void setU(IconUserData u) {
        this.u = u;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
