package de.talrato.c24.payment.profile.cardlimit.data;

import androidx.compose.runtime.internal.t;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

/**
 * Body of the card limit update call; Gson writes it as a single "limit" field.
 */
@Metadata
@t
public final class CardLimitRequest implements SafeLoggable {

    @SerializedName("limit")
    private final int limit;

    public CardLimitRequest(int limit) {
        this.limit = limit;
    }

    /**
     * The logged form shows the limit and matches toString.
     */
    @Override // de.talrato.c24.base.util.retrofit.SafeLoggable
    public final String getSafeLog() {
        return android.support.v4.media.g.q(new StringBuilder("CardLimitRequest(limit="), this.limit, ')');
    }

    public final String toString() {
        return android.support.v4.media.g.q(new StringBuilder("CardLimitRequest(limit="), this.limit, ')');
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
     * The limit itself serves as the hash, which matches equals on that one field.
     */
    public final int hashCode() {
        return this.limit;
    }
}
