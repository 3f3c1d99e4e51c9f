/*
 * Describes one received-gift record: identifiers and dates, two IconUserData references (u and
 * other), the GiftData involved, and flat copies of a gift icon and name plus diamond and gold
 * amounts. Every scalar is kept as a string exactly as supplied, and the class performs no
 * conversion or validation. It is filled either field by field through setters after the
 * no-argument constructor or in one step through the ten-argument constructor, whose parameter
 * order matches the field order.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class ReceivedGiftListData implements Serializable {

    @Override
    public String toString() {
        return "ReceivedGiftListData{" +
                "id='" + id + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", u=" + u +
                ", other=" + other +
                ", gift=" + gift +
                ", giftIcon='" + giftIcon + '\'' +
                ", giftName='" + giftName + '\'' +
                ", diamond='" + diamond + '\'' +
                ", gold='" + gold + '\'' +
                '}';
    }

    private String id;
    private String createDate;
    private String updateDate;
    private IconUserData u;
    private IconUserData other;
    /**
     * Full gift object; giftIcon and giftName sit alongside it as separate strings, and nothing
     * here keeps them in agreement, so setting one does not update the other.
     */
    private GiftData gift;
    private String giftIcon;
    private String giftName;
    /**
     * Diamond and gold are stored as text; totalling them requires parsing, since for example "3"
     * + "5" concatenates to "35" rather than adding to 8.
     */
    private String diamond;
    private String gold;

    public ReceivedGiftListData(){

    }

    public ReceivedGiftListData(String id, String createDate, String updateDate, IconUserData u, IconUserData other, GiftData gift, String giftIcon, String giftName, String diamond, String gold) {
        this.id = id;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.u = u;
        this.other = other;
        this.gift = gift;
        this.giftIcon = giftIcon;
        this.giftName = giftName;
        this.diamond = diamond;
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

    public IconUserData getOther() {
        return other;
    }

    public void setOther(IconUserData other) {
        this.other = other;
    }

    public GiftData getGift() {
        return gift;
    }

    public void setGift(GiftData gift) {
        this.gift = gift;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
