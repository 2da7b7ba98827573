/*
 * A holder that cannot be instantiated; it publishes one AccountChangeEntryNavigationDirections,
 * built with null at class load, through its static companion field.
 */
package de.talrato.c24.kws.accountchangeentry;

public final class AccountChangeEntryHolder {
    public static final AccountChangeEntryNavigationDirections companion = new AccountChangeEntryNavigationDirections(null);

    private AccountChangeEntryHolder() {}
}
