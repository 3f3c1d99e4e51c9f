/*
 * Holds the user data returned by a login as seven strings: uid, ry, step and step1 to step4. They
 * are set all at once by the seven-argument constructor or one at a time through the setters. The
 * getters read them back unchanged, and nothing here interprets the values.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class LoginUserData implements Serializable {
    @Override
    public String toString() {
        return "LoginUserData{" +
                "uid='" + uid + '\'' +
                ", ry='" + ry + '\'' +
                ", step='" + step + '\'' +
                ", step1='" + step1 + '\'' +
                ", step2='" + step2 + '\'' +
                ", step3='" + step3 + '\'' +
                ", step4='" + step4 + '\'' +
                '}';
    }

    private String uid;
    private String ry;
    /**
     * The step fields are plain strings with no ordering or value checks between them; nothing
     * here ties step to step1 through step4.
     */
    private String step;
    private String step1;
    private String step2;
    private String step3;
    private String step4;

    /**
     * Seven String parameters are assigned by position, so uid must come first and step4 last; a
     * swapped pair compiles unnoticed.
     */
    public LoginUserData(String uid, String ry, String step, String step1, String step2, String step3, String step4) {
        this.uid = uid;
        this.ry = ry;
        this.step = step;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
    }

    public LoginUserData(){}

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRy(String ry) {
        this.ry = ry;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStep1(String step1) {
        this.step1 = step1;
    }

    public void setStep2(String step2) {
        this.step2 = step2;
    }

    public void setStep3(String step3) {
        this.step3 = step3;
    }

    public void setStep4(String step4) {
        this.step4 = step4;
    }

    public String getUid() {
        return uid;
    }

    public String getRy() {
        return ry;
    }

    public String getStep() {
        return step;
    }

    public String getStep1() {
        return step1;
    }

    public String getStep2() {
        return step2;
    }

    public String getStep3() {
        return step3;
    }

    public String getStep4() {
        return step4;
    }
}
