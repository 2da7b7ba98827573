/*
 * Response of the reorder call, holding the single boolean that Gson reads from the JSON key
 * "result" and exposes through getResult.
 */
package de.talrato.c24.payment.cardorder.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class CardReorderResponse implements SafeLoggable {
    @SerializedName("result")
    private final boolean result;

    public CardReorderResponse(boolean result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CardReorderResponse) && this.result == ((CardReorderResponse) other).result;
    }

    public final boolean getResult() {
        return this.result;
    }

    @Override
    public String getSafeLog() {
        // Unlike CardOrderResponse, the safe log includes the field and gives the same text as
        // toString.
        return new StringBuilder("CardReorderResponse(result=").append(this.result).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Uses the same constants as Boolean.hashCode: true gives 1231 and false gives 1237, so
        // equal responses always share a hash.
        return this.result ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return new StringBuilder("CardReorderResponse(result=").append(this.result).append(')').toString();
    }
}
