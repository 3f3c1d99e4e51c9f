package com.zendano.fours.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;

/**
 * The response envelope every call rests on: result "0" is success with the payload under "data";
 * any other result is a failure whose code is the number and whose message is resultNote.
 */
public class FoursPostRequestTest {

    private static final Type UPLOAD = new TypeToken<FoursPostRequest<UpLoadData>>() {}.getType();

    @Test
    public void resultZeroIsSuccessWithPayload() {
        FoursPostRequest<UpLoadData> r = new Gson().fromJson(
                "{\"result\":\"0\",\"resultNote\":\"ok\",\"data\":{\"url\":\"/files/a.png\"}}", UPLOAD);
        assertTrue(r.isSuccess());
        assertEquals(0, r.getCode());
        assertEquals("/files/a.png", r.getData().getUrl());
    }

    @Test
    public void otherResultIsFailureWithCodeAndNote() {
        FoursPostRequest<UpLoadData> r = new Gson().fromJson(
                "{\"result\":\"1\",\"resultNote\":\"余额不足\",\"code\":0,\"msg\":\"x\"}", UPLOAD);
        assertFalse(r.isSuccess());
        assertEquals(1, r.getCode());
        assertEquals("余额不足", r.getMsg());
    }
}
