/*
 * Bundles phone, code, system, ip and token for an SMS-code login request into a serializable
 * object. It is filled by position through the five-argument constructor or field by field through
 * the setters, and the getters return the stored strings unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class LoginSMSPost implements Serializable {

    @Override
    public String toString() {
        return "LoginPwdPost{" +
                "phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", system='" + system + '\'' +
                ", ip='" + ip + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    private String phone;
    private String code;
    private String system;
    private String ip;
    private String token;

    public LoginSMSPost(){
    }

    /**
     * The second argument lands in code; like the other four, it is a String, so the compiler does
     * not catch a misplaced argument.
     */
    public LoginSMSPost(String phone, String code, String system, String ip, String token) {
        this.phone = phone;
        this.code = code;
        this.system = system;
        this.ip = ip;
        this.token = token;
    }



    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The argument named password is stored into code, so getCode returns whatever value was
     * passed here.
     */
    public void setCode(String password) {
        this.code = password;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getSystem() {
        return system;
    }

    public String getIp() {
        return ip;
    }

    public String getToken() {
        return token;
    }
}
