/*
 * Gson-mapped error body for an SMS resend. It carries one long read from sms_blocked_until and
 * has a log form that prints only that value.
 */
package de.talrato.c24.base.data.signup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class PostSMSResendErrorResponse implements SafeLoggable
{
    @SerializedName(value = "sms_blocked_until")
    private final long blockedUntil;

    public PostSMSResendErrorResponse(final long blockedUntil) {
        this.blockedUntil = blockedUntil;
    }

    public final long getBlockedUntil() {
        return this.blockedUntil;
    }

    @Override
    public final String getSafeLog() {
        // Example: a blockedUntil of 1500 yields the text
        // PostSMSResendErrorResponse(blockedUntil=1500).
        return new StringBuilder("PostSMSResendErrorResponse(blockedUntil=").append(this.blockedUntil).append(')').toString();
    }
}
