/*
 * Mutable value object of eight strings, each written and read through a plain setter and getter
 * pair. It has the same fields as GetGiftListData plus count, but the two classes share no
 * supertype, so code that maps one into the other must copy each field by hand.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of GetBagGiftResultData.list.
 */
public class GetBagGiftListData implements Serializable {

    /**
     * Lists all eight values single-quoted in declared order, count appearing between id and num;
     * a field never set shows as 'null'.
     */
    @Override
    public String toString() {
        return "GetBagGiftListData{" +
                "price='" + price + '\'' +
                ", id='" + id + '\'' +
                ", count='" + count + '\'' +
                ", num='" + num + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", diamond='" + diamond + '\'' +
                ", svg='" + svg + '\'' +
                '}';
    }

    /**
     * No value is parsed or checked here; count, num, price and diamond are kept as exactly the
     * text given, empty or null included.
     */
    private String price;
    private String id;
    private String count;
    private String num;
    private String name;
    private String icon;
    private String diamond;
    private String svg;

    public GetBagGiftListData() {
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }
}
