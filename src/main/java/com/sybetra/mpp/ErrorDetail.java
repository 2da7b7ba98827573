/*
 * Gson target for one field-level error entry, mapping the JSON keys field and message to
 * fieldName and errorMessage.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class ErrorDetail {

    @SerializedName("field")
    private String fieldName;

    @SerializedName("message")
    private String errorMessage;

    /**
     * Explicit no-argument constructor that Gson can use to build the instance.
     */
    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public ErrorDetail() {
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
