package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Item of VipRecordListResultData.list. The code reads none of its fields.
 */
public class VipRecordListData implements Serializable {

    public VipRecordListData() {
    }
}
