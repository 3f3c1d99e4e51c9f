/*
 * Wraps a single phone string in a serializable request object, supplied either through the
 * one-argument constructor or through setPhone.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

public class GetCodePost implements Serializable {

    @Override
    public String toString() {
        return "getCodePost{" +
                "phone='" + phone + '\'' +
                '}';
    }

    private String phone;

    /**
     * Leaves phone null until setPhone is called.
     */
    public GetCodePost(){
    }

    public GetCodePost(String phone) {
        this.phone = phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
