/*
 * Holds the single url string returned by an upload; AuthPhotoFragment reads it with getUrl and
 * passes it to its next request.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/upload, /api/uploadArg.
 */
public class UpLoadData implements Serializable {

    @Override
    public String toString() {
        return "UpLoadData{" +
                "url='" + url + '\'' +
                '}';
    }

    private String url;

    public UpLoadData() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
