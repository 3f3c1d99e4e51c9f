/*
 * Serializable row of a profit record: name, diamond amount, type and creation date, all strings
 * filled by setters and read by getters, with toString for logging.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of ProfitListResultData.list.
 */
public class ProfitRecordData implements Serializable {

    /**
     * Quoted rendering in declaration order. With diamond "50" and type "1" set and the rest
     * unset, the output is ProfitRecordData{name='null', diamond='50', type='1',
     * createDate='null'}.
     */
    @Override
    public String toString() {
        return "ProfitRecordData{" +
                "name='" + name + '\'' +
                ", diamond='" + diamond + '\'' +
                ", type='" + type + '\'' +
                ", createDate='" + createDate + '\'' +
                '}';
    }

    private String name;
    /**
     * The amount is kept as text, so summing records needs parsing by the caller, and a null or
     * non-numeric value passes through untouched.
     */
    private String diamond;
    private String type;
    /**
     * The date stays in whatever string format arrives, with no parsing or time zone handling
     * here.
     */
    private String createDate;

    public ProfitRecordData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
