/*
 * Holds one static reference to the shared LoanNavigationActions instance.
 */
package de.talrato.c24.loan;

// === Loan Companion ===
public final class LoanCompanionHost {
    private LoanCompanionHost() {}
    public static final LoanNavigationActions companion = LoanNavigationActions.INSTANCE;
}
