/*
 * Holds a list of BlockListData entries plus count and last strings, filled by the three-argument
 * constructor or by setters after the no-argument one. Getters and setters pass references
 * straight through, so the list a caller sets is the same object that is later returned and
 * printed.
 */
package com.zendano.fours.entity;

import java.io.Serializable;
import java.util.List;

public class BlockListResultData implements Serializable {
  private String count;
  private String last;
  private List<BlockListData> list;

  @Override
  public String toString() {
    // The output is labelled TopicListResultData rather than with this class's name.
    return "TopicListResultData{" +
        "count='" + count + '\'' +
        ", last='" + last + '\'' +
        ", list=" + list +
        '}';
  }

  public BlockListResultData() {
  }

  public BlockListResultData(String count, String last, List<BlockListData> list) {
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

  public List<BlockListData> getList() {
    return list;
  }

  public void setList(List<BlockListData> list) {
    this.list = list;
  }
}
