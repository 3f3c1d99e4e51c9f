package com.zendano.fours.http.request;

import java.io.Serializable;

/**
 * Base of payloads that carry their own paging (e.g. DailyListResultData). Subclasses declare
 * their count, last and list themselves; this class adds no field Gson would fill.
 */
public class CustomApiResult implements Serializable {

    public CustomApiResult() {
    }
}
