/*
 * Represents one list entry with two MomentUserData objects, u and beU, and eighteen strings. It
 * has the same shape as FansListData except that there is no plain attribute field. Fields are
 * filled by the sixteen-argument constructor or by setters and returned by getters unchanged. Four
 * fields (age, auth, beAge and beAuth) are set only through setters and are left out of toString.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Serializing an instance writes u and beU, so MomentUserData must be serializable when it
 * happens. With no serialVersionUID declared, changing the field set breaks reading previously
 * serialized instances.
 */
public class FocusListData implements Serializable {

    private String id;
    private String createDate;
    private String updateDate;
    private MomentUserData u;
    private String name;
    private String icon;
    private String gander;
    private MomentUserData beU;
    private String beName;
    private String beIcon;
    private String beIconFrame;
    private String beIconFrameSvg;
    private String beGander;
    /**
     * beAttribute has no plain attribute counterpart in this class, unlike in FansListData, so
     * code moving values between the two types has no target for FansListData's attribute.
     */
    private String beAttribute;
    private String beSexualOri;
    private String status;
    /**
     * age, auth, beAge and beAuth are outside the constructor, so they remain null until their
     * setters are called.
     */
    private String age;
    private String auth;
    private String beAge;
    private String beAuth;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getBeAuth() {
        return beAuth;
    }

    public void setBeAuth(String beAuth) {
        this.beAuth = beAuth;
    }

    public String getBeAge() {
        return beAge;
    }

    public void setBeAge(String beAge) {
        this.beAge = beAge;
    }


    @Override
    public String toString() {
        // Prints the sixteen constructor-set fields only; age, auth, beAge and beAuth never
        // appear, so a logged entry can hide values held in those four.
        return "FocusListData{" +
                "id='" + id + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", u=" + u +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", gander='" + gander + '\'' +
                ", beU=" + beU +
                ", beName='" + beName + '\'' +
                ", beIcon='" + beIcon + '\'' +
                ", beIconFrame='" + beIconFrame + '\'' +
                ", beIconFrameSvg='" + beIconFrameSvg + '\'' +
                ", beGander='" + beGander + '\'' +
                ", beAttribute='" + beAttribute + '\'' +
                ", beSexualOri='" + beSexualOri + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public FocusListData() {
    }

    /**
     * Assigns the sixteen arguments in declaration order. Fourteen are strings and two share the
     * MomentUserData type, so a call that swaps two arguments of the same type compiles silently.
     */
    public FocusListData(String id, String createDate, String updateDate, MomentUserData u, String name, String icon, String gander, MomentUserData beU, String beName, String beIcon, String beIconFrame, String beIconFrameSvg, String beGander, String beAttribute, String beSexualOri, String status) {
        this.id = id;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.u = u;
        this.name = name;
        this.icon = icon;
        this.gander = gander;
        this.beU = beU;
        this.beName = beName;
        this.beIcon = beIcon;
        this.beIconFrame = beIconFrame;
        this.beIconFrameSvg = beIconFrameSvg;
        this.beGander = beGander;
        this.beAttribute = beAttribute;
        this.beSexualOri = beSexualOri;
        this.status = status;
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

    /**
     * Returns the stored MomentUserData reference, so changes made to that object are visible
     * through this entry.
     */
    public MomentUserData getU() {
        return u;
    }

    public void setU(MomentUserData u) {
        this.u = u;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public MomentUserData getBeU() {
        return beU;
    }

    public void setBeU(MomentUserData beU) {
        this.beU = beU;
    }

    public String getBeName() {
        return beName;
    }

    public void setBeName(String beName) {
        this.beName = beName;
    }

    public String getBeIcon() {
        return beIcon;
    }

    public void setBeIcon(String beIcon) {
        this.beIcon = beIcon;
    }

    public String getBeIconFrame() {
        return beIconFrame;
    }

    public void setBeIconFrame(String beIconFrame) {
        this.beIconFrame = beIconFrame;
    }

    public String getBeIconFrameSvg() {
        return beIconFrameSvg;
    }

    public void setBeIconFrameSvg(String beIconFrameSvg) {
        this.beIconFrameSvg = beIconFrameSvg;
    }

    public String getBeGander() {
        return beGander;
    }

    public void setBeGander(String beGander) {
        this.beGander = beGander;
    }

    public String getBeAttribute() {
        return beAttribute;
    }

    public void setBeAttribute(String beAttribute) {
        this.beAttribute = beAttribute;
    }

    public String getBeSexualOri() {
        return beSexualOri;
    }

    public void setBeSexualOri(String beSexualOri) {
        this.beSexualOri = beSexualOri;
    }

    /**
     * status is kept as raw text; no set of allowed values is enforced here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
