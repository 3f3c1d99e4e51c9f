package com.zendano.fours.entity;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * Response envelope. Status comes from result and resultNote, and the payload is held in date.
 */
public class FoursPostDateRequest<T> extends ApiResult<T> {

    /**
     * The printout leaves out the payload.
     */
    @Override
    public String toString() {
        return "FoursPostRequest{" +
                "result='" + result + '\'' +
                ", resultNote='" + resultNote + '\'' +
                '}';
    }

    private String result;
    private String resultNote;
    /**
     * getData, setData, getDate and setDate all read or write this one field, so both naming
     * styles see the same payload.
     */
    private T date;

    public T getDate() {
        return date;
    }

    public FoursPostDateRequest<T> setDate(T date) {
        this.date = date;
        return this;
    }

    /**
     * Returns the raw type. Chain from setDate when the generic type must be kept.
     */
    @Override
    public FoursPostDateRequest setData(T data) {
        this.date = data;
        return this;
    }

    @Override
    public T getData() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    /**
     * Success only when result is exactly "0". A missing result counts as failure.
     */
    @Override
    public boolean isSuccess() {
        if("0".equals(result)){
            return true;
        }
        return false;
    }

    // The code comes from the result field, 500 when it is missing
    @Override
    public ApiResult setCode(int code) {
        int c = 500;
        if(result != null){
            // The code argument is never read here. parseInt throws on a non-numeric result, so
            // result must be a decimal integer string such as "0".
            c = Integer.parseInt(result);
        }
        return super.setCode(c);
    }

    /**
     * Parsed on every call, so it follows the latest setResult. A null result gives 500, and a
     * non-numeric result makes parseInt throw.
     */
    @Override
    public int getCode() {
        if(result == null){
            return 500;
        }
        return Integer.parseInt(result);
    }

    @Override
    public String getMsg() {
        return resultNote;
    }
}
