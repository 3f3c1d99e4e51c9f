/*
 * Carries one entry's icon, name, price and id as plain strings. It has a no-argument constructor,
 * setters that fill it field by field, getters that read it back, and a toString for logging.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of AddFriendGiftListData.list.
 */
public class AddFriendListData implements Serializable {

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null' and an empty
        // one as ''.
        return "AddFriendListData{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    private String icon;
    private String name;
    /**
     * price is kept as text, so a caller must parse it before doing any arithmetic with it.
     */
    private String price;
    private String id;

    public AddFriendListData() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
