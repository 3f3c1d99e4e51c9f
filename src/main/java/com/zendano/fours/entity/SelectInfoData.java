/*
 * Serializable profile record of 38 string fields, filled through setters and read through
 * getters. No field is derived from another, so related values such as age and birthday, or level,
 * experience and needExperience, can disagree without this class noticing. toString dumps all 38
 * fields in order.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Payload of /api/add-friend, /api/add-inviter, /api/apply-inviter, /api/check-apply, /api/focus.
 */
public class SelectInfoData implements Serializable {

    /**
     * Prints every field in declaration order, each quoted. An instance with nothing set prints 38
     * 'null' entries, and the values of idNum and phone appear in full like every other field.
     */
    @Override
    public String toString() {
        return "SelectInfoData{" +
                "auth='" + auth + '\'' +
                ", vipType='" + vipType + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", signature='" + signature + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", icon='" + icon + '\'' +
                ", gander='" + gander + '\'' +
                ", birthday='" + birthday + '\'' +
                ", background='" + background + '\'' +
                ", pic='" + pic + '\'' +
                ", idNum='" + idNum + '\'' +
                ", attribute='" + attribute + '\'' +
                ", occupation='" + occupation + '\'' +
                ", sexualOri='" + sexualOri + '\'' +
                ", emotion='" + emotion + '\'' +
                ", purpose='" + purpose + '\'' +
                ", constellation='" + constellation + '\'' +
                ", phone='" + phone + '\'' +
                ", gold='" + gold + '\'' +
                ", focus='" + focus + '\'' +
                ", funs='" + funs + '\'' +
                ", popularity='" + popularity + '\'' +
                ", getLike='" + getLike + '\'' +
                ", vipTime='" + vipTime + '\'' +
                ", createDate='" + createDate + '\'' +
                ", field6='" + field6 + '\'' +
                ", level='" + level + '\'' +
                ", experience='" + experience + '\'' +
                ", needExperience='" + needExperience + '\'' +
                ", diamond='" + diamond + '\'' +
                ", realFriend='" + realFriend + '\'' +
                ", frendImpose='" + frendImpose + '\'' +
                ", isFriend='" + isFriend + '\'' +
                ", city='" + city + '\'' +
                ", age='" + age + '\'' +
                ", isFocus='" + isFocus + '\'' +
                '}';
    }

    /**
     * auth and vipType are kept as text, and no set of allowed values is defined here.
     */
    private String auth;
    private String vipType;
    private String name;
    private String id;
    private String signature;
    /**
     * height and weight are strings with no unit attached, so any unit or numeric parsing is the
     * reader's choice.
     */
    private String height;
    private String weight;
    /**
     * icon, background and pic are plain strings, and nothing here checks what they refer to.
     */
    private String icon;
    /**
     * The field, its accessors and the toString label are all spelled gander. The label is a
     * string literal, so renaming only the field would leave the printed label unchanged.
     */
    private String gander;
    /**
     * birthday and age are independent, and age is not computed from birthday, so updating one
     * leaves the other as it was.
     */
    private String birthday;
    private String background;
    private String pic;
    /**
     * idNum is stored verbatim like every other field, with no format check.
     */
    private String idNum;
    private String attribute;
    private String occupation;
    private String sexualOri;
    private String emotion;
    private String purpose;
    private String constellation;
    private String phone;
    /**
     * gold, and diamond further down, are held as strings. Arithmetic on them needs parsing, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String gold;
    /**
     * focus, funs and popularity are strings. A reader that treats them as numbers must handle
     * null and empty values before parsing.
     */
    private String focus;
    private String funs;
    private String popularity;
    /**
     * Because the field is named getLike, the usual get/set prefixes give its accessors the names
     * getGetLike and setGetLike.
     */
    private String getLike;
    /**
     * vipTime and createDate are unparsed strings, and this class assumes no date format.
     */
    private String vipTime;
    private String createDate;
    /**
     * field6 is stored, returned and printed the same way as the other fields.
     */
    private String field6;
    /**
     * level, experience and needExperience are three separate strings, and nothing here computes
     * one from the others or keeps them in step.
     */
    private String level;
    private String experience;
    private String needExperience;
    private String diamond;
    /**
     * realFriend and frendImpose are plain strings, stored and returned unchanged.
     */
    private String realFriend;
    private String frendImpose;
    /**
     * isFriend and isFocus are Strings, not booleans, so their accessors are getIsFriend and
     * getIsFocus rather than isX methods, and a reader must compare the text itself.
     */
    private String isFriend;
    /**
     * city is stored unchanged and is not tied to any other field.
     */
    private String city;
    private String age;
    private String isFocus;

    /**
     * Leaves all 38 fields null until setters run.
     */
    public SelectInfoData() {
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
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

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getFuns() {
        return funs;
    }

    public void setFuns(String funs) {
        this.funs = funs;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getGetLike() {
        return getLike;
    }

    public void setGetLike(String getLike) {
        this.getLike = getLike;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getField6() {
        return field6;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getNeedExperience() {
        return needExperience;
    }

    public void setNeedExperience(String needExperience) {
        this.needExperience = needExperience;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getRealFriend() {
        return realFriend;
    }

    public void setRealFriend(String realFriend) {
        this.realFriend = realFriend;
    }

    public String getFrendImpose() {
        return frendImpose;
    }

    public void setFrendImpose(String frendImpose) {
        this.frendImpose = frendImpose;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }
}
