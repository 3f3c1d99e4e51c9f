/*
 * Holds the version-check reply as four strings, version, content, isForce and url, filled by Gson
 * and read through getters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/version.
 */
public class VersionUpdateData implements Serializable {

    /**
     * Quotes all four fields; a field missing from the reply prints as 'null'.
     */
    @Override
    public String toString() {
        return "VersionUpdateData{" +
                "version='" + version + '\'' +
                ", content='" + content + '\'' +
                ", isForce='" + isForce + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * version is text, so ordering two versions needs parsing: a plain string comparison places
     * "10" before "9".
     */
    private String version;
    private String content;
    /**
     * isForce is a string, not a boolean, so callers test its text, and a null value matches none
     * of the texts they test for.
     */
    private String isForce;
    private String url;

    public VersionUpdateData() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
