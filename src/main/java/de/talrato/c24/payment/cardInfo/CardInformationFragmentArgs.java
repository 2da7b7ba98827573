/*
 * Holds the navigation arguments of the card information screen: a physical card id, a logical
 * card id and the isMasterCardSelected flag. Reading them from a Bundle is handed to the Companion
 * parser. Equality, hashing and toString each cover all three fields, so two instances with equal
 * values compare equal and hash alike.
 */
package de.talrato.c24.payment.cardInfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CardInformationFragmentArgs implements NavArgs {
    public static final CardInfoFragmentArgs Companion = new CardInfoFragmentArgs(null);
    public final long physicalCardId;
    public final long logicalCardId;
    public final boolean isMasterCardSelected;

    public CardInformationFragmentArgs(long j, long j2, boolean z) {
        this.physicalCardId = j;
        this.logicalCardId = j2;
        this.isMasterCardSelected = z;
    }

    @JvmStatic
    @NotNull
    public static final CardInformationFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Companion.getClass();
        // Which Bundle keys are read, and what happens when one is missing, is decided in
        // CardInfoFragmentArgs.fromBundle.
        return CardInfoFragmentArgs.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardInformationFragmentArgs)) {
            return false;
        }
        CardInformationFragmentArgs cardInformationFragmentArgs = (CardInformationFragmentArgs) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.physicalCardId != cardInformationFragmentArgs.physicalCardId) {
            return false;
        }
        long j = this.logicalCardId;
        if (j != cardInformationFragmentArgs.logicalCardId) {
            return false;
        }
        return this.isMasterCardSelected == cardInformationFragmentArgs.isMasterCardSelected;
    }

    @Override
    public final int hashCode() {
        long j = this.physicalCardId;
        long j2 = this.logicalCardId;
        // Each long is folded to an int by XORing its high and low halves, then combined with the
        // multiplier 31 and the Boolean hash, 1231 for true and 1237 for false. For ids 1 and 2
        // with true: (1*31+2)*31+1231 = 1023+1231 = 2254.
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.isMasterCardSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardInformationFragmentArgs(physicalCardId=");
        sb.append(this.physicalCardId);
        sb.append(", logicalCardId=");
        sb.append(this.logicalCardId);
        sb.append(", isMasterCardSelected=");
        return sb.append(this.isMasterCardSelected).append(')').toString();
    }
}
