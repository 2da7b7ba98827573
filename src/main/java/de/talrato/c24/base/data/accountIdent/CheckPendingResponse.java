/*
 * Holds the parsed reply of the pending-check call: one boolean read from the JSON key
 * has_pending_idents. Value equality, hashing and both string forms depend only on that flag.
 */
package de.talrato.c24.base.data.accountIdent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class CheckPendingResponse implements SafeLoggable {

    @SerializedName("has_pending_idents")
    private final boolean hasPendingIdents;

    public CheckPendingResponse(boolean hasPendingIdents) {
        this.hasPendingIdents = hasPendingIdents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their flags match, so any two replies that both
        // report pending checks compare equal.
        return (obj instanceof CheckPendingResponse) && this.hasPendingIdents == ((CheckPendingResponse) obj).hasPendingIdents;
    }

    @Override // de.talrato.c24.base.util.retrofit.SafeLoggable
    public final String getSafeLog() {
        StringBuilder builder = new StringBuilder("CheckPendingResponse(hasPendingIdents=");
        builder.append(this.hasPendingIdents);
        builder.append(')');
        return builder.toString();
    }

    public final boolean getHasPendingIdents() {
        return this.hasPendingIdents;
    }

    @Override
    public final int hashCode() {
        // The values 1231 and 1237 match Boolean.hashCode, so the hash agrees with
        // Boolean.valueOf(flag).hashCode().
        if (this.hasPendingIdents) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckPendingResponse(hasPendingIdents=");
        builder.append(this.hasPendingIdents);
        builder.append(')');
        return builder.toString();
    }
}
