/*
 * Serializable holder of allDays, days and today as strings, filled by setters and read by getters
 * without checks.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/sign-in, /api/sign-info.
 */
public class SignInfoData implements Serializable {

    @Override
    public String toString() {
        return "SignInfoData{" +
                "allDays='" + allDays + '\'' +
                ", days='" + days + '\'' +
                ", today='" + today + '\'' +
                '}';
    }

    /**
     * allDays and days are separate strings, and this class neither computes either value nor
     * checks that days stays within allDays.
     */
    private String allDays;
    private String days;
    /**
     * today is a string, not a boolean or a date, so readers compare its text.
     */
    private String today;

    public SignInfoData() {
    }

    public String getAllDays() {
        return allDays;
    }

    public void setAllDays(String allDays) {
        this.allDays = allDays;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }
}
