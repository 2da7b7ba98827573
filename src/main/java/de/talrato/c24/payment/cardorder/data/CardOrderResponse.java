/*
 * Response of the new-card order call, holding the logical card id that Gson reads from
 * "logical_card_id".
 */
package de.talrato.c24.payment.cardorder.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class CardOrderResponse implements SafeLoggable {
    @SerializedName("logical_card_id")
    private final long logicalCardId;

    public CardOrderResponse(long logicalCardId) {
        this.logicalCardId = logicalCardId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CardOrderResponse) && this.logicalCardId == ((CardOrderResponse) other).logicalCardId;
    }

    public final long getLogicalCardId() {
        return this.logicalCardId;
    }

    @Override
    public String getSafeLog() {
        // Returns only the class name and leaves the id out, while toString includes it.
        return "CardOrderResponse";
    }

    @Override
    public int hashCode() {
        long id = this.logicalCardId;
        // Folds the id like Long.hashCode: 42 gives 42, and 4294967297 (2^32+1) gives 0 because
        // its high and low words are both 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("CardOrderResponse(logicalCardId=").append(this.logicalCardId).append(')').toString();
    }
}
