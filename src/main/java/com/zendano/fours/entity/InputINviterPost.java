package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/add-inviter. Gson writes every field that is set, as a string.
 */
public class InputINviterPost implements Serializable {

    @Override
    public String toString() {
        return "InputINviterPost{" +
                "uid='" + uid + '\'' +
                ", num='" + num + '\'' +
                '}';
    }

    private String uid;
    private String num;

    public InputINviterPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
