package com.zendano.fours.entity;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * Status-only response envelope. This class declares no payload field, just result and resultNote.
 */
public class FoursPostRequest<T> extends ApiResult<T> {

    @Override
    public String toString() {
        return "FoursPostRequest{" +
                "result='" + result + '\'' +
                ", resultNote='" + resultNote + '\'' +
                '}';
    }

    private String result;
    private String resultNote;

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
            // The passed code is ignored. A non-numeric result makes parseInt throw.
            c = Integer.parseInt(result);
        }
        return super.setCode(c);
    }

    /**
     * Re-parsed on each call, so it always matches result. A null value gives 500, a non-numeric value throws.
     */
    @Override
    public int getCode() {
        if(result == null){
            return 500;
        }
        return Integer.parseInt(result);
    }

    /**
     * The message is resultNote, not a value kept by the parent class.
     */
    @Override
    public String getMsg() {
        return resultNote;
    }
}
