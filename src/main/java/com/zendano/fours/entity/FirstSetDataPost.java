/*
 * Holds six independent text values, uid, password, gander, birthday, icon and name, filled
 * through setters after the no-argument constructor leaves all of them null; nothing here parses
 * birthday or checks any value. The class is Serializable without a declared serialVersionUID, so
 * Java derives one from its shape, and renaming or adding a field breaks reading older serialized
 * copies.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/set-password. Gson writes every field that is set, as a string.
 */
public class FirstSetDataPost implements Serializable {

    /**
     * Lists every field in declared order, each single-quoted; a null field prints as 'null', just
     * like a field holding the text "null".
     */
    @Override
    public String toString() {
        return "FirstSetDataPost{" +
                "uid='" + uid + '\'' +
                ", password='" + password + '\'' +
                ", gander='" + gander + '\'' +
                ", birthday='" + birthday + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    private String uid;
    private String password;
    private String gander;
    private String birthday;
    private String icon;
    private String name;

    public FirstSetDataPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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
}
