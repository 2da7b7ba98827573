/*
 * Holds an optional card order reason that Gson reads from the "card" key. Equality and hashing
 * depend only on that reason.
 */
package de.talrato.c24.payment.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class CardOrderErrors {

    @SerializedName("card")
    @Nullable
    private final CardOrderReason card;

    public CardOrderErrors(@Nullable CardOrderReason cardOrderReason) {
        this.card = cardOrderReason;
    }

    public final CardOrderReason getCard() {
        return this.card;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reasons are compared by reference, so two instances are equal only when they hold the
        // same reason object or both hold null.
        return (obj instanceof CardOrderErrors) && this.card == ((CardOrderErrors) obj).card;
    }

    @Override
    public final int hashCode() {
        // A null reason hashes to 0. Since equal instances share the same reason object, their
        // hashes match.
        CardOrderReason cardOrderReason = this.card;
        if (cardOrderReason == null) {
            return 0;
        }
        return cardOrderReason.hashCode();
    }

    @Override
    public final String toString() {
        return "CardOrderErrors(card=" + this.card + ")";
    }
}
