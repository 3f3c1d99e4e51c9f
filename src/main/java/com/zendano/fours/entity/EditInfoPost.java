/*
 * A request that carries the profile media and basics for one uid: icon, gander, birthday,
 * background and pic, all as strings. It is made empty and then filled through setters, and any
 * field that is never set stays null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/edit-info. Gson writes every field that is set, as a string.
 */
public class EditInfoPost implements Serializable {

    @Override
    public String toString() {
        return "EditInfoPost{" +
                "icon='" + icon + '\'' +
                ", gander='" + gander + '\'' +
                ", uid='" + uid + '\'' +
                ", birthday='" + birthday + '\'' +
                ", background='" + background + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }

    private String icon;
    /**
     * gander is an unchecked string; whatever value is set is sent as it is.
     */
    private String gander;
    private String uid;
    /**
     * birthday is a string with no format enforced here, so the caller must write it in the form
     * the request expects.
     */
    private String birthday;
    private String background;
    /**
     * icon, background and pic are separate strings, so each image value is set on its own.
     */
    private String pic;

    public EditInfoPost() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGander() {
        return gander;
    }

    public void setGander(String gander) {
        this.gander = gander;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
