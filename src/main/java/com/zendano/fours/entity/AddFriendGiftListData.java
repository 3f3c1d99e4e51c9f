/*
 * Holds a list of AddFriendListData entries together with count and last values, all kept as raw
 * strings with no parsing or checks. Instances are filled either by the three-argument constructor
 * or by the no-argument constructor followed by setters, and getters return the stored references
 * unchanged.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class AddFriendGiftListData implements Serializable {
    private String count;
    private String last;
    private List<AddFriendListData> list;

    @Override
    public String toString() {
        // The output is labelled UserListData rather than with this class's name, and the list
        // prints through its own toString.
        return "UserListData{" +
                "count='" + count + '\'' +
                ", last='" + last + '\'' +
                ", list=" + list +
                '}';
    }

    public AddFriendGiftListData() {
    }

    public AddFriendGiftListData(String count, String last, List<AddFriendListData> list) {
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

    public List<AddFriendListData> getList() {
        return list;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here too.
     */
    public void setList(List<AddFriendListData> list) {
        this.list = list;
    }


}
