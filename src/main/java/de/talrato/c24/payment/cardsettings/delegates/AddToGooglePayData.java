/*
 * Diffable list item carrying one wallet flag. equals and hashCode use that flag, while
 * isItemTheSame treats every instance as the same item.
 */
package de.talrato.c24.payment.cardsettings.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class AddToGooglePayData implements DiffItem {
    public final boolean isInWallet;

    public AddToGooglePayData(boolean isInWallet) {
        this.isInWallet = isInWallet;
    }

    @Override
    public int hashCode() {
        return isInWallet ? 1231 : 1237;
    }

    @Override
    public boolean isItemTheSame(Object other) {
        // The cast throws ClassCastException for a non-null object of another type. Otherwise the
        // result is true whatever isInWallet holds, so a change of the flag shows up only through
        // equals.
        AddToGooglePayData that = (AddToGooglePayData) other;
        return true;
    }

    @Override
    public String toString() {
        return "AddToGooglePayData(isInWallet=" + isInWallet + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddToGooglePayData)) return false;
        AddToGooglePayData that = (AddToGooglePayData) other;
        return this.isInWallet == that.isInWallet;
    }
}
