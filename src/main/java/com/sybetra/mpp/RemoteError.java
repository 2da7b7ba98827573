/*
 * Gson model of the error object in a reply. Gson leaves missing fields null and also returns null
 * for a code string that matches no MppRemoteErrorCode constant.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class RemoteError {

    @SerializedName("code")
    private MppRemoteErrorCode code;

    @SerializedName("description")
    private String description;

    @SerializedName("fieldErrors")
    private ErrorDetail[] fieldErrors;

    public MppRemoteErrorCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public ErrorDetail[] getFieldErrors() {
        return fieldErrors;
    }

}
