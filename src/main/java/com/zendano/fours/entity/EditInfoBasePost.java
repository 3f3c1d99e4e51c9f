/*
 * A request that carries the profile details (constellation, occupation, sexualOri, height,
 * weight, emotion, purpose) for one uid. It is made with the no-argument constructor and filled
 * through setters. Every field stays null until it is set, so a caller can fill any subset of
 * them.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/edit-info-base. Gson writes every field that is set, as a string.
 */
public class EditInfoBasePost implements Serializable {

    @Override
    public String toString() {
        // Prints all eight fields in single quotes, so a field that was never set appears as
        // 'null'.
        return "EditInfoBasePost{" +
                "uid='" + uid + '\'' +
                ", constellation='" + constellation + '\'' +
                ", occupation='" + occupation + '\'' +
                ", sexualOri='" + sexualOri + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", emotion='" + emotion + '\'' +
                ", purpose='" + purpose + '\'' +
                '}';
    }

    private String uid;
    private String constellation;
    private String occupation;
    private String sexualOri;
    /**
     * height and weight are plain strings with no unit or numeric check, so a value such as "170"
     * is sent exactly as it was written.
     */
    private String height;
    private String weight;
    private String emotion;
    /**
     * purpose, like emotion and constellation, is free text or a code that this class never
     * checks.
     */
    private String purpose;

    public EditInfoBasePost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getSexualOri() {
        return sexualOri;
    }

    public void setSexualOri(String sexualOri) {
        this.sexualOri = sexualOri;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
