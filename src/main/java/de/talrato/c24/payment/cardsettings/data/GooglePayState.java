/*
 * Immutable value holding two wallet flags and a pager position; equals, hashCode and toString all
 * use all three fields.
 */
package de.talrato.c24.payment.cardsettings.data;

public final class GooglePayState {
    public final boolean canAddToWallet;
    public final boolean isInWallet;
    public final int pagerPosition;

    public GooglePayState(boolean canAddToWallet, boolean isInWallet, int pagerPosition) {
        this.canAddToWallet = canAddToWallet;
        this.isInWallet = isInWallet;
        this.pagerPosition = pagerPosition;
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does, and the
        // parts are combined with factor 31. For true, false, 2 this gives (1231*31 + 1237)*31 + 2
        // = 1221340.
        return ((canAddToWallet ? 1231 : 1237) * 31 + (isInWallet ? 1231 : 1237)) * 31 + pagerPosition;
    }

    @Override
    public String toString() {
        return "GooglePayState(canAddToWallet=" + canAddToWallet + ", isInWallet=" + isInWallet + ", pagerPosition=" + pagerPosition + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GooglePayState)) return false;
        GooglePayState that = (GooglePayState) other;
        if (this.canAddToWallet != that.canAddToWallet) return false;
        if (this.isInWallet != that.isInWallet) return false;
        return this.pagerPosition == that.pagerPosition;
    }
}
