/*
 * Immutable value holding three more-tab flags: overdraft display, account protection display and
 * basic account. Equality, hash and text form are all built from exactly these three fields, in
 * declaration order.
 */
package de.talrato.c24.pages.more.dataManager.data;

/**
 * Holds information about the state of data in more tab.
 */

public final class MoreTabDataState {
    public final boolean showOverdraft;
    public final boolean showAragAccountProtection;
    public final boolean isBasicAccount;

    public MoreTabDataState(final boolean showOverdraft, final boolean showAragAccountProtection, final boolean isBasicAccount) {
        this.showOverdraft = showOverdraft;
        this.showAragAccountProtection = showAragAccountProtection;
        this.isBasicAccount = isBasicAccount;
    }

    @Override
    public final String toString() {
        return "MoreTabDataState(showOverdraft=" + this.showOverdraft + ", showAragAccountProtection=" + this.showAragAccountProtection + ", isBasicAccount=" + this.isBasicAccount + ')';
    }

    @Override
    public final int hashCode() {
        // Computes (a*31 + b)*31 + c, where Boolean.hashCode gives 1231 for true and 1237 for
        // false. With all three false: (1237*31 + 1237)*31 + 1237 = 1228341.
        return (((Boolean.hashCode(this.showOverdraft) * 31) + Boolean.hashCode(this.showAragAccountProtection)) * 31) + Boolean.hashCode(this.isBasicAccount);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(other instanceof MoreTabDataState)) return false;
        final MoreTabDataState state = (MoreTabDataState) other;
        final boolean otherShowOverdraft = state.showOverdraft;
        // Flags are compared in declaration order, and the first mismatch ends the check.
        if (this.showOverdraft != otherShowOverdraft) {
            return false;
        }
        final boolean otherShowAragAccountProtection = state.showAragAccountProtection;
        if (this.showAragAccountProtection != otherShowAragAccountProtection) {
            return false;
        }
        return this.isBasicAccount == state.isBasicAccount;
    }
}
