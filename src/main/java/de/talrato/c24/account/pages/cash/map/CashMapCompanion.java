/*
 * Holds one CashMapCompanionHolder, created at class load; no instances are allowed.
 */
package de.talrato.c24.account.pages.cash.map;

public final class CashMapCompanion {
    public static final CashMapCompanionHolder companion = new CashMapCompanionHolder(null);

    private CashMapCompanion() {}
}
