package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/task-user, /api/usual-task-list. Gson writes every field that is set, as a
 * string.
 */
public class TaskPost implements Serializable {

    @Override
    public String toString() {
        return "TaskPost{" +
                "uid='" + uid + '\'' +
                '}';
    }

    private String uid;

    public TaskPost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
