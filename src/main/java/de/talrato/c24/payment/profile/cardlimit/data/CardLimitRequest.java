/*
 * Request body for a card limit update, holding only the integer limit. equals, hashCode, toString
 * and the safe log text all derive from that one value.
 */
package de.talrato.c24.payment.profile.cardlimit.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class CardLimitRequest implements SafeLoggable {

    /**
     * Gson writes this as the JSON field "limit", for example {"limit":2500}.
     */
    @SerializedName("limit")
    private final int limit;

    public CardLimitRequest(int limit) {
        this.limit = limit;
    }

    @Override // de.talrato.c24.base.util.retrofit.SafeLoggable
    public final String getSafeLog() {
        return new StringBuilder("CardLimitRequest(limit=").append(this.limit).append(')').toString();
    }

    public final String toString() {
        return new StringBuilder("CardLimitRequest(limit=").append(this.limit).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardLimitRequest)) {
            return false;
        }
        return this.limit == ((CardLimitRequest) obj).limit;
    }

    /**
     * Uses the limit itself as the hash, which stays consistent with equals.
     */
    public final int hashCode() {
        return this.limit;
    }
}
