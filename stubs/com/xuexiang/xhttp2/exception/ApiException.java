// Stand-in for XHttp2's ApiException (com.xuexiang.xhttp2.exception.ApiException): the error handed to
// SimpleCallBack.onError. Callers compare toString() with their "null pointer" text, so it is the message.
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(getMessage());
    }
}
