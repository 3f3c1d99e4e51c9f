/*
 * Bundles a list of UserInfoData entries with count and last strings for one list result. The
 * fields are plain storage, with no parsing, no copying of the list and no checks, so a null
 * passed to the constructor stays null.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class UserListData implements Serializable {

    @Override
    public String toString() {
        return "UserListData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * A count such as "20" is kept as text and is not tied to the list's size.
     */
    private String count;
    private String last;
    private List<UserInfoData> list;

    public UserListData(){

    }

    public UserListData(String count, String last, List<UserInfoData> list) {
        this.count = count;
        this.last = last;
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public List<UserInfoData> getList() {
        return list;
    }

    public void setList(List<UserInfoData> list) {
        this.list = list;
    }
}
