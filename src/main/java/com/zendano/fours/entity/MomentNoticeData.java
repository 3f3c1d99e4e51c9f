/*
 * Describes one moment-notice entry. It holds id, creation and update dates and uid as strings, a
 * nested MomentUserData in other, a set of other-prefixed display strings, content, a nested
 * CircleData in circle, plus pic and field. Instances are filled either all at once by the
 * thirteen-argument constructor or field by field through the setters. The getters hand back the
 * stored values and object references unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class MomentNoticeData implements Serializable {
    private String id;
    /**
     * Dates are held as text exactly as supplied; nothing here parses, orders or compares
     * createDate and updateDate.
     */
    private String createDate;
    private String updateDate;
    private String uid;
    /**
     * other and circle are object references, not copies, so a change made through getOther or
     * getCircle alters the same instance this notice holds. Java serialization of a notice also
     * walks into them, so their classes must be Serializable for it to succeed.
     */
    private MomentUserData other;
    /**
     * otherName, otherIcon and the two frame fields are separate strings; nothing here keeps them
     * in step with the other object.
     */
    private String otherName;
    private String otherIcon;
    private String otherIconFrame;
    private String otherIconFrameSvg;
    private String content;
    private CircleData circle;
    private String pic;
    private String field;


    @Override
    public String toString() {
        // Nested objects are printed through their own toString, and a null other or circle prints
        // as null rather than throwing.
        return "MomentNoticeData{" +
                "id='" + id + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", uid='" + uid + '\'' +
                ", other=" + other +
                ", otherName='" + otherName + '\'' +
                ", otherIcon='" + otherIcon + '\'' +
                ", otherIconFrame='" + otherIconFrame + '\'' +
                ", otherIconFrameSvg='" + otherIconFrameSvg + '\'' +
                ", content='" + content + '\'' +
                ", circle=" + circle +
                ", pic='" + pic + '\'' +
                ", field='" + field + '\'' +
                '}';
    }

    /**
     * Leaves every field null, other and circle included, so getOther and getCircle return null
     * until they are set.
     */
    public MomentNoticeData(){}

    /**
     * Parameters map to fields by position in declaration order. Eleven of them are String, so a
     * swap among those, say content and pic, compiles unnoticed.
     */
    public MomentNoticeData(String id, String createDate, String updateDate, String uid, MomentUserData other, String otherName, String otherIcon, String otherIconFrame, String otherIconFrameSvg, String content, CircleData circle, String pic, String field) {
        this.id = id;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.uid = uid;
        this.other = other;
        this.otherName = otherName;
        this.otherIcon = otherIcon;
        this.otherIconFrame = otherIconFrame;
        this.otherIconFrameSvg = otherIconFrameSvg;
        this.content = content;
        this.circle = circle;
        this.pic = pic;
        this.field = field;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MomentUserData getOther() {
        return other;
    }

    public void setOther(MomentUserData other) {
        this.other = other;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherIcon() {
        return otherIcon;
    }

    public void setOtherIcon(String otherIcon) {
        this.otherIcon = otherIcon;
    }

    public String getOtherIconFrame() {
        return otherIconFrame;
    }

    public void setOtherIconFrame(String otherIconFrame) {
        this.otherIconFrame = otherIconFrame;
    }

    public String getOtherIconFrameSvg() {
        return otherIconFrameSvg;
    }

    public void setOtherIconFrameSvg(String otherIconFrameSvg) {
        this.otherIconFrameSvg = otherIconFrameSvg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CircleData getCircle() {
        return circle;
    }

    public void setCircle(CircleData circle) {
        this.circle = circle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
