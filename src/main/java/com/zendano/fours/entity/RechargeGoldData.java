/*
 * Serializable row for one recharge option, holding gold amount, price and id as strings that are
 * set by setters and read by getters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of RechargeListResultData.list.
 */
public class RechargeGoldData implements Serializable {

    @Override
    public String toString() {
        return "RechargeGoldData{" +
                "gold='" + gold + '\'' +
                ", price='" + price + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * gold and price are unrelated strings here, and no rate between them is computed or checked,
     * so a caller must read both rather than derive one from the other.
     */
    private String gold;
    private String price;
    /**
     * id is stored as given, and nothing here keeps it unique across a list of options.
     */
    private String id;

    public RechargeGoldData() {
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
