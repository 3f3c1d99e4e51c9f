/*
 * A request that carries a phone number, a code and a new password as strings. It is made empty
 * and then filled through setters.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/change-password. Gson writes every field that is set, as a string.
 */
public class ChangePasswordPost implements Serializable {

    @Override
    public String toString() {
        // All three values are printed as plain text, password and code included, so logging this
        // object writes them out.
        return "ChangePasswordPost{" +
                "phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

    private String phone;
    private String code;
    /**
     * The password is stored exactly as it was set; nothing in this class transforms it.
     */
    private String password;

    public ChangePasswordPost() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
