/*
 * Holds a list of DailyListData entries with count and last strings. It also extends
 * CustomApiResult, so an instance carries whatever state that parent class declares alongside
 * these three fields.
 */
package com.zendano.fours.entity;

import com.zendano.fours.http.request.CustomApiResult;

import java.io.Serializable;
import java.util.List;

public class DailyListResultData  extends CustomApiResult implements Serializable {
  private String count;
  private String last;
  private List<DailyListData> list;

  @Override
  public String toString() {
    // Only the three fields declared here are printed, under the label TopicListResultData;
    // super.toString() is not called, so inherited state is absent from the output.
    return "TopicListResultData{" +
        "count='" + count + '\'' +
        ", last='" + last + '\'' +
        ", list=" + list +
        '}';
  }

  public DailyListResultData() {
  }

  public DailyListResultData(String count, String last, List<DailyListData> list) {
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

  public List<DailyListData> getList() {
    return list;
  }

  public void setList(List<DailyListData> list) {
    this.list = list;
  }
}
