/*
 * Carries uid, latitude, longitude and city as strings; coordinates are held as text, so their
 * precision and format are exactly what the caller passed and nothing checks their range. Each
 * field is independent, so setting latitude without longitude leaves the latter null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/heartbeat. Gson writes every field that is set, as a string.
 */
public class HeartBeatPost implements Serializable {

    /**
     * Single-quotes all four values in declared order; missing ones print as 'null'.
     */
    @Override
    public String toString() {
        return "HeartBeatPost{" +
                "uid='" + uid + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", city='" + city + '\'' +
                '}';
    }

    private String uid;
    private String latitude;
    private String longitude;
    private String city;

    public HeartBeatPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
