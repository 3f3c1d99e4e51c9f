/*
 * Serializable row with days, gold and count as strings plus a nested GiftData reference, all
 * filled through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of SignListResultData.list.
 */
public class SignListData implements Serializable {

    /**
     * gift is concatenated without quotes, so its own toString supplies the text, and a null gift
     * prints as gift=null, as in SignListData{days='1', gold='10', count='3', gift=null}.
     */
    @Override
    public String toString() {
        return "SignListData{" +
                "days='" + days + '\'' +
                ", gold='" + gold + '\'' +
                ", count='" + count + '\'' +
                ", gift=" + gift +
                '}';
    }

    private String days;
    private String gold;
    private String count;
    /**
     * getGift returns the same GiftData object that was set, not a copy, so changes made through
     * it show up in this row.
     */
    private GiftData gift;

    public SignListData() {
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public GiftData getGift() {
        return gift;
    }

    public void setGift(GiftData gift) {
        this.gift = gift;
    }
}
