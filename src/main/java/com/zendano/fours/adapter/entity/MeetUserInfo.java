/*
 * Holds the profile fields shown for one user as plain values, with a getter and setter for each.
 * The fields are filled either all at once through the ten-argument constructor or one by one
 * through setters after the empty constructor. toString prints every field for debugging.
 */
package com.zendano.fours.adapter.entity;

public class MeetUserInfo {
    private String avatarUrl;   //用户头像URL
    private String nickname;    //用户昵称
    /**
     * An int flag. No value range is enforced here, and the empty constructor leaves it at 0.
     */
    private int realnamelogo;   //实名的标志

    private String location;    //用户所在的位置
    private String onlinetime;  //用户上一次在线时间

    private String gender;  //用户目前性别
    /**
     * Age is kept as a String, not a number, so it needs parsing before any comparison or
     * arithmetic.
     */
    private String age;     //用户目前年龄
    private String attribute;   //用户目前的职业或者学生

    /**
     * Another int flag, also 0 by default. No check ties it to the other fields.
     */
    private int viplogo;  // VIP用户的标志

    private String signature;   //用户的个性签名

    /**
     * All String fields stay null and both int flags stay 0 until their setters are called.
     */
    public MeetUserInfo() {}
    /**
     * The arguments are positional, and seven of them are Strings. Swapping two String arguments,
     * such as gender and age, still compiles but fills the wrong fields. The two ints sit third
     * and ninth.
     */
    public MeetUserInfo(String avatarUrl, String nickname,int realnamelogo, String location, String onlinetime, String gender, String age, String attribute, int viplogo,String signature) {
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.realnamelogo = realnamelogo;
        this.location = location;
        this.onlinetime = onlinetime;
        this.gender = gender;
        this.age = age;
        this.attribute = attribute;
        this.viplogo = viplogo;
        this.signature = signature;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRealnamelogo() {
        return realnamelogo;
    }

    public void setRealnamelogo(int realnamelogo) {
        this.realnamelogo = realnamelogo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOnlinetime() {
        return onlinetime;
    }

    public void setOnlinetime(String onlinetime) {
        this.onlinetime = onlinetime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int getViplogo() {
        return viplogo;
    }

    public void setViplogo(int viplogo) {
        this.viplogo = viplogo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // String fields are printed in quotes and the two int flags without them, so a null String
        // shows as 'null'.
        return "MeetUserInfo{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realnamelogo=" + realnamelogo +
                ", location='" + location + '\'' +
                ", onlinetime='" + onlinetime + '\'' +
                ", gender='" + gender + '\'' +
                ", age='" + age + '\'' +
                ", attribute='" + attribute + '\'' +
                ", viplogo=" + viplogo +
                ", signature='" + signature + '\'' +
                '}';
    }
}
