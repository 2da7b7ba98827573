/*
 * Holds two navigation arguments, a long logicalCardId and a boolean, compared and hashed by
 * value; building an instance from a Bundle is delegated to CardCountrySettingsArgsFactory.
 */
package de.talrato.c24.payment.profile.cardcountrysettings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CardCountrySettingsFragmentArgs implements NavArgs {

    public static final CardCountrySettingsArgsFactory Companion = new CardCountrySettingsArgsFactory(null);
    public final long logicalCardId;
    public final boolean isVirtualCardSelected;

    public CardCountrySettingsFragmentArgs(long j, boolean z) {
        this.logicalCardId = j;
        this.isVirtualCardSelected = z;
    }

    @JvmStatic
    @NotNull
    public static final CardCountrySettingsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Forwards to the factory's static fromBundle, so reading the Bundle happens there.
        return CardCountrySettingsArgsFactory.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCountrySettingsFragmentArgs)) {
            return false;
        }
        CardCountrySettingsFragmentArgs cardCountrySettingsFragmentArgs = (CardCountrySettingsFragmentArgs) obj;
        return this.logicalCardId == cardCountrySettingsFragmentArgs.logicalCardId && this.isVirtualCardSelected == cardCountrySettingsFragmentArgs.isVirtualCardSelected;
    }

    public int hashCode() {
        // Folds the long's upper and lower 32 bits by XOR, then adds 1231 for true or 1237 for
        // false; logicalCardId 5 with true gives 5*31+1231 = 1386.
        return ((int) (this.logicalCardId ^ (this.logicalCardId >>> 32))) * 31 + (this.isVirtualCardSelected ? 1231 : 1237);
    }

    public String toString() {
        return "CardCountrySettingsFragmentArgs(logicalCardId=" + this.logicalCardId + ", isVirtualCardSelected=" + this.isVirtualCardSelected + ")";
    }
}
