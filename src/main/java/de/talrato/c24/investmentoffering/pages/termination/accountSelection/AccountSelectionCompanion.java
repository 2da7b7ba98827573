/*
 * Static handle on AccountSelectionArgs.Companion, held in INSTANCE; the class itself cannot be
 * instantiated.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection;

public final class AccountSelectionCompanion {

    public static final AccountSelectionArgs.Companion INSTANCE = AccountSelectionArgs.Companion;

    private AccountSelectionCompanion() {
    }
}
