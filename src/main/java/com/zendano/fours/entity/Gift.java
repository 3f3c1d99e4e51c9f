/*
 * Describes one gift as eight values: giftId, an int type, and the strings bottomTxt, num, name,
 * icon, diamond and svg. An instance is built either all at once by the eight-argument constructor
 * or empty and then filled through the setters. The getters return the stored values unchanged,
 * and nothing here checks or derives any field.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class Gift implements Serializable {
    private String giftId;
    /**
     * type is the only int field, so a Gift made with the no-argument constructor reads type 0
     * while every String field reads null.
     */
    private int type;
    private String bottomTxt;
    private String num;
    private String name;
    private String icon;
    /**
     * diamond and num are held as text; nothing here parses or range-checks them.
     */
    private String diamond;
    private String svg;


    /**
     * Arguments are assigned by position, and seven of the eight are String, so swapping, for
     * example, name and icon compiles and quietly stores each in the other's field.
     */
    public Gift(String giftId, int type, String bottomTxt, String num, String name, String icon, String diamond, String svg) {
        this.giftId = giftId;
        this.type = type;
        this.bottomTxt = bottomTxt;
        this.num = num;
        this.name = name;
        this.icon = icon;
        this.diamond = diamond;
        this.svg = svg;
    }

    public Gift(){

    }

    @Override
    public String toString() {
        return "Gift{" +
                "giftId='" + giftId + '\'' +
                ", type=" + type +
                ", bottomTxt='" + bottomTxt + '\'' +
                ", num='" + num + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", diamond='" + diamond + '\'' +
                ", svg='" + svg + '\'' +
                '}';
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBottomTxt() {
        return bottomTxt;
    }

    public void setBottomTxt(String bottomTxt) {
        this.bottomTxt = bottomTxt;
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
