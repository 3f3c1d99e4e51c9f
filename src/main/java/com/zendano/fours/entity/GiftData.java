/*
 * Wraps a single string, name, behind a getter and setter; it starts null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Held in ReceivedGiftListData.gift and SignListData.gift.
 */
public class GiftData implements Serializable {

    /**
     * Prints the name single-quoted, or 'null' when unset.
     */
    @Override
    public String toString() {
        return "GiftData{" +
                "name='" + name + '\'' +
                '}';
    }

    private String name;

    public GiftData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
