/*
 * Holds a single INSTANCE; the private constructor prevents creating any other instance.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

public final class CashDelegateGroupO {
    public final static CashDelegateGroupO INSTANCE = new CashDelegateGroupO();

    private CashDelegateGroupO() {
        // NOP
    }
}
