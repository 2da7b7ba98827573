/*
 * Holds one shared CashbackDelegate instance; the private constructor prevents any other instance
 * from being created.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates;

public final class CashbackDelegate {

    public static final CashbackDelegate instance = new CashbackDelegate();

    private CashbackDelegate() {}
}
