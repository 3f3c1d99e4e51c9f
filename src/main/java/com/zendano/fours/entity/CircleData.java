/*
 * Holds one id string that points at a circle item.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Held in MomentNoticeData.circle.
 */
public class CircleData implements Serializable {

    @Override
    public String toString() {
        return "CircleData{" +
                "id='" + id + '\'' +
                '}';
    }

    private String id;

    public CircleData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
