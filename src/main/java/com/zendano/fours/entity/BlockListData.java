/*
 * Pairs another user's IconUserData with the creation date of the entry, and exposes both through
 * getters and setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of BlockListResultData.list.
 */
public class BlockListData implements Serializable {

    @Override
    public String toString() {
        // other is printed through its own toString and without quotes, so an absent user shows as
        // other=null, while createDate shows as 'null'.
        return "BlockListData{" +
                "other=" + other +
                ", createDate='" + createDate + '\'' +
                '}';
    }

    private IconUserData other;
    /**
     * The date is kept as an unparsed string, in whatever format it arrives.
     */
    private String createDate;

    public BlockListData() {
    }

    public IconUserData getOther() {
        return other;
    }

    public void setOther(IconUserData other) {
        this.other = other;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
