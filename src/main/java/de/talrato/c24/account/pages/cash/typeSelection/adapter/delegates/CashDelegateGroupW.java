/*
 * Keeps one shared INSTANCE; the private constructor stops further instances from being made.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

public final class CashDelegateGroupW {
    public final static CashDelegateGroupW INSTANCE = new CashDelegateGroupW();

    private CashDelegateGroupW() {
        // NOP
    }
}
