/*
 * Navigation arguments for the card label change screen. They hold a single logical card id.
 * Equality, hashing and toString use only that id, and building the object from a bundle is left
 * to CardLabelChangeArgs.
 */
package de.talrato.c24.payment.cardlabel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CardLabelChangeFragmentArgs implements NavArgs {
    public static final CardLabelChangeArgs Companion = new CardLabelChangeArgs(null);

    public final long logicalCardId;

    public CardLabelChangeFragmentArgs(long logicalCardId) {
        this.logicalCardId = logicalCardId;
    }

    @JvmStatic
    @NotNull
    public static final CardLabelChangeFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Only forwards the bundle; any key lookup or validation happens inside
        // CardLabelChangeArgs.fromBundle.
        return CardLabelChangeArgs.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CardLabelChangeFragmentArgs) && this.logicalCardId == ((CardLabelChangeFragmentArgs) other).logicalCardId;
    }

    @Override
    public int hashCode() {
        long id = this.logicalCardId;
        // The XOR of the high and low words matches Long.hashCode: id 7 gives 7, and id -1 gives 0
        // because its two all-ones halves cancel each other.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("CardLabelChangeFragmentArgs(logicalCardId=").append(this.logicalCardId).append(')').toString();
    }
}
