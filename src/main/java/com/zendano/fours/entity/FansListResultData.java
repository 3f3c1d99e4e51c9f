/*
 * Holds a list of FansListData entries with count and last strings, and toString uses the label
 * TopicListResultData. Because each FansListData prints without its five extra fields, the list's
 * output omits them too, even when they are set.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class FansListResultData implements Serializable {
  private String count;
  private String last;
  private List<FansListData> list;

  @Override
  public String toString() {
    return "TopicListResultData{" +
        "count='" + count + '\'' +
        ", last='" + last + '\'' +
        ", list=" + list +
        '}';
  }

  public FansListResultData() {
  }

  public FansListResultData(String count, String last, List<FansListData> list) {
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

  public List<FansListData> getList() {
    return list;
  }

  public void setList(List<FansListData> list) {
    this.list = list;
  }
}
