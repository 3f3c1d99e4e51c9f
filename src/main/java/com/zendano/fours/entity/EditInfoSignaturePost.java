/*
 * A request that pairs a uid with a new signature string, set through setters on an empty object.
 */
package com.zendano.fours.entity;

import java.io.Serializable;

/**
 * Request body of /api/edit-info-signature. Gson writes every field that is set, as a string.
 */
public class EditInfoSignaturePost implements Serializable {

    @Override
    public String toString() {
        return "EditInfoSignaturePost{" +
                "uid='" + uid + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }

    private String uid;
    /**
     * signature is kept as it was set, with no trimming or length check.
     */
    private String signature;

    public EditInfoSignaturePost() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
