/*
 * Mutable value object with seven strings and a nested MomentUserData in u, each behind a plain
 * getter and setter; the no-argument constructor leaves all eight null. No field is derived from
 * another, so icon and name here are set separately from anything u holds, and getU returns the
 * stored reference itself rather than a copy.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of FriendsApplyListResultData.list.
 */
public class FriendsApplyListData implements Serializable {

    /**
     * Strings are single-quoted but u is appended bare, so its own toString output is embedded in
     * place, or the word null when unset; any exception from that nested call propagates out of
     * this method.
     */
    @Override
    public String toString() {
        return "FriendsApplyListData{" +
                "createDate='" + createDate + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", auth='" + auth + '\'' +
                ", content='" + content + '\'' +
                ", status='" + status + '\'' +
                ", u=" + u +
                ", id='" + id + '\'' +
                '}';
    }

    private String createDate;
    private String icon;
    private String name;
    private String auth;
    private String content;
    private String status;
    private MomentUserData u;
    private String id;

    public FriendsApplyListData() {
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MomentUserData getU() {
        return u;
    }

    public void setU(MomentUserData u) {
        this.u = u;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
