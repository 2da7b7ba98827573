package de.talrato.c24.signup.data;


import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

public final class PostSMSResendErrorResponse implements SafeLoggable {

    /**
     * Gson fills this field from the JSON key sms_blocked_until. The key, not the field name, must
     * match the server.
     */
    @SerializedName("sms_blocked_until")
    private final long blockedUntil;

    public PostSMSResendErrorResponse(long blockedUntil) {
        this.blockedUntil = blockedUntil;
    }

    public final long getBlockedUntil() {
        return this.blockedUntil;
    }

    @Override // de.talrato.c24.base.util.retrofit.SafeLoggable
    public final String getSafeLog() {
        // Builds the log line from the class name and field label. The StringBuilder appends blockedUntil and
        // the closing bracket.
        StringBuilder sb = new StringBuilder("PostSMSResendErrorResponse(blockedUntil=");
        return sb.append(this.blockedUntil).append(')').toString();
    }
}
