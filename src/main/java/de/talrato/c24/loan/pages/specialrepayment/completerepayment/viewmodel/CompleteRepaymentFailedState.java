/*
 * Represents the failed state as a single stateless object: equals accepts any
 * CompleteRepaymentFailedState, hashCode returns a constant and toString prints Failed.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel;

public final class CompleteRepaymentFailedState extends CompleteRepaymentState {
    public static final CompleteRepaymentFailedState INSTANCE = new CompleteRepaymentFailedState();

    private CompleteRepaymentFailedState() {
        // Passes null to the CompleteRepaymentState constructor.
        super(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteRepaymentFailedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant agrees with the type-only equals: every equal object returns the same hash.
        return -608690204;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
