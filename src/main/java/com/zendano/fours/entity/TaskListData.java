/*
 * Serializable holder of eleven string values, t1 to t11, each with its own getter and setter.
 * None depends on another, and toString prints all eleven in order.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/task-user.
 */
public class TaskListData implements Serializable {

    /**
     * With t1 "1" and t2 "0" set and the rest unset, the output is TaskListData{t1='1', t2='0',
     * t3='null', and so on up to t11='null'}.
     */
    @Override
    public String toString() {
        return "TaskListData{" +
                "t1='" + t1 + '\'' +
                ", t2='" + t2 + '\'' +
                ", t3='" + t3 + '\'' +
                ", t4='" + t4 + '\'' +
                ", t5='" + t5 + '\'' +
                ", t6='" + t6 + '\'' +
                ", t7='" + t7 + '\'' +
                ", t8='" + t8 + '\'' +
                ", t9='" + t9 + '\'' +
                ", t10='" + t10 + '\'' +
                ", t11='" + t11 + '\'' +
                '}';
    }

    /**
     * Each of t1 to t11 is an independent String with no allowed set of values here, so a reader
     * must handle null, empty and unexpected text for every one.
     */
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String t5;
    private String t6;
    private String t7;
    private String t8;
    private String t9;
    private String t10;
    /**
     * Adding a t12 needs a field, a getter, a setter and a new toString entry, because toString is
     * a hand-written literal list rather than one built from the fields.
     */
    private String t11;

    /**
     * Leaves all eleven fields null until setters run.
     */
    public TaskListData() {
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getT4() {
        return t4;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public String getT5() {
        return t5;
    }

    public void setT5(String t5) {
        this.t5 = t5;
    }

    public String getT6() {
        return t6;
    }

    public void setT6(String t6) {
        this.t6 = t6;
    }

    public String getT7() {
        return t7;
    }

    public void setT7(String t7) {
        this.t7 = t7;
    }

    public String getT8() {
        return t8;
    }

    public void setT8(String t8) {
        this.t8 = t8;
    }

    public String getT9() {
        return t9;
    }

    public void setT9(String t9) {
        this.t9 = t9;
    }

    public String getT10() {
        return t10;
    }

    public void setT10(String t10) {
        this.t10 = t10;
    }

    public String getT11() {
        return t11;
    }

    public void setT11(String t11) {
        this.t11 = t11;
    }
}
