/*
 * Immutable MppError holding a numeric code, an optional detail message, a trace id and a Google
 * API error code. The shorter constructors chain into the four-argument one, defaulting the
 * missing values to null and the Google code to 0. The message and name are looked up from the
 * code through MppErrorCode each time they are read.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * MppError implementation.
 */
class MppErrorInfo implements MppError {

    private final int code;
    private final String message;
    private final String traceId;
    private final int googleApiErrorCode;

    public MppErrorInfo(int errorCode) {
        this(errorCode, null);
    }

    public MppErrorInfo(int errorCode, @Nullable String detailMessage) {
        this(errorCode, detailMessage, null);
    }

    public MppErrorInfo(int errorCode, @Nullable String detailMessage, @Nullable String traceId) {
        this(errorCode, detailMessage, traceId, 0);
    }

    public MppErrorInfo(int errorCode, @Nullable String detailMessage, @Nullable String traceId, int googleApiErrorCode) {
        this.code = errorCode;
        this.message = detailMessage;
        this.traceId = traceId;
        this.googleApiErrorCode = googleApiErrorCode;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getTraceId() {
        return null;
    }

    @Override
    public int getGoogleApiErrorCode() {
        return googleApiErrorCode;
    }

    @Override
    public String getMessage() {
        // Combines the code's description with the detail: description "X" and detail "y" give "X
        // y". An empty description yields only the detail, and an empty detail yields only the
        // description.
        String errorMessage = MppErrorCode.getDescription(code);
        if (!TextUtils.isEmpty(message)) {
            if (errorMessage.length() > 0) {
                errorMessage = new StringBuilder().append(errorMessage).append(" ").append(message).toString();
            } else {
                errorMessage = message;
            }
        }

        return errorMessage;
    }

    @Override
    public String getName() {
        return MppErrorCode.getName(code);
    }

    @Override
    public String toString() {
        // Builds a multi-line, tab-indented dump, with the code shown as NAME(505) for code 505,
        // the name taken from getName and the message from getMessage. A null trace id prints as
        // "null".
        StringBuilder output = new StringBuilder("MppError[\n")
                .append("\tcode: ")
                .append(getName())
                .append("(")
                .append(code)
                .append(")\n")
                .append("\tmessage: ")
                .append(getMessage())
                .append("\n")
                .append("\ttraceId: ")
                .append(traceId)
                .append("\n")
                .append("\tGoogle Pay error code: ");

        output.append(googleApiErrorCode)
                .append("\n]");

        return output.toString();
    }
}
