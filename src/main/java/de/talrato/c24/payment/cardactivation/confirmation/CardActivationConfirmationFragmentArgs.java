/*
 * Wraps the single card id argument of the card activation confirmation screen. fromBundle defers
 * to the Companion parser, and equals, hashCode and toString depend only on cardId.
 */
package de.talrato.c24.payment.cardactivation.confirmation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CardActivationConfirmationFragmentArgs implements NavArgs {
    public static final CardActivationConfirmationArgsParser Companion = new CardActivationConfirmationArgsParser(null);

    public final long cardId;

    public CardActivationConfirmationFragmentArgs(long j) {
        this.cardId = j;
    }

    @JvmStatic
    @NotNull
    public static final CardActivationConfirmationFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Companion.getClass();
        // Which key is read and what happens when it is absent are decided in the Companion's
        // fromBundle.
        return Companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardActivationConfirmationFragmentArgs)) {
            return false;
        }
        return this.cardId == ((CardActivationConfirmationFragmentArgs) obj).cardId;
    }

    @Override
    public final int hashCode() {
        long j = this.cardId;
        // Folds the 64-bit id into an int by XORing its upper and lower 32 bits, the same result
        // as Long.hashCode. For example, cardId 4294967297 (2^32+1) gives 1 XOR 1 = 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardActivationConfirmationFragmentArgs(cardId=");
        // Produces text such as CardActivationConfirmationFragmentArgs(cardId=42).
        return sb.append(this.cardId).append(')').toString();
    }
}
