/*
 * Holds one shared AccountSelectionDirections instance, created once at class load, for static
 * access.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection;

public final class AccountSelectionCompanionHolder {

    public static final AccountSelectionDirections companion = new AccountSelectionDirections(null);

    private AccountSelectionCompanionHolder() {
    }
}
