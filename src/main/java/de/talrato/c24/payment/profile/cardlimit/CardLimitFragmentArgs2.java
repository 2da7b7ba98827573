/*
 * Carries the logical card id that the card limit screen receives as a navigation argument.
 * fromBundle reads it from a Bundle under the key "logicalCardId", and equals, hashCode and
 * toString each depend on that id alone.
 */
package de.talrato.c24.payment.profile.cardlimit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CardLimitFragmentArgs2 implements NavArgs {
    public static final CardLimitFragmentArgs Companion = new CardLimitFragmentArgs(null);
    public final long logicalCardId;

    public CardLimitFragmentArgs2(long logicalCardId) {
        this.logicalCardId = logicalCardId;
    }

    public final int hashCode() {
        long id = this.logicalCardId;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. For example, id 4294967301 (high 1, low 5) hashes to 1 ^ 5 = 4.
        return (int) (id ^ (id >>> 32));
    }

    public final String toString() {
        return new StringBuilder("CardLimitFragmentArgs(logicalCardId=").append(this.logicalCardId).append(')').toString();
    }

    @JvmStatic
    @NotNull
    public static final CardLimitFragmentArgs2 fromBundle(@NotNull Bundle bundle) {
        Companion.getClass();
        // Bundle.getLong yields 0 when the key is absent, so a missing argument becomes card id 0
        // rather than an error.
        return new CardLimitFragmentArgs2(bundle.getLong("logicalCardId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardLimitFragmentArgs2)) {
            return false;
        }
        CardLimitFragmentArgs2 cardLimitFragmentArgs2 = (CardLimitFragmentArgs2) obj;
        return this.logicalCardId == cardLimitFragmentArgs2.logicalCardId;
    }
}
