/*
 * Represents the failed state as one stateless object: equals accepts any FreeOfChargeFailedState,
 * hashCode returns a constant and toString prints Failed.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel;

public final class FreeOfChargeFailedState extends FreeOfChargeViewState {
    public static final FreeOfChargeFailedState INSTANCE = new FreeOfChargeFailedState();

    private FreeOfChargeFailedState() {
        super(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeOfChargeFailedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant agrees with the type-only equals, so every equal object hashes alike.
        return -350319921;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
