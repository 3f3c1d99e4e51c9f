/*
 * Bundles the five strings of a password login request (phone, password, system, ip and token)
 * into a serializable object. The fields are filled either by position through the five-argument
 * constructor or one by one through the setters. The getters read them back exactly as stored,
 * with no checks.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class LoginPwdPost implements Serializable {

    @Override
    public String toString() {
        return "LoginPwdPost{" +
                "phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", system='" + system + '\'' +
                ", ip='" + ip + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    private String phone;
    private String password;
    private String system;
    private String ip;
    private String token;

    /**
     * Leaves all five fields null until their setters run.
     */
    public LoginPwdPost(){
    }

    /**
     * All five parameters are String, so the compiler cannot catch a swapped order such as ip and
     * token; callers must pass them in the declared order.
     */
    public LoginPwdPost(String phone, String password, String system, String ip, String token) {
        this.phone = phone;
        this.password = password;
        this.system = system;
        this.ip = ip;
        this.token = token;
    }



    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getPassword() {
        return password;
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
