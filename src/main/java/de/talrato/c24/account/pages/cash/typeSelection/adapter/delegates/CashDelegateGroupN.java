/*
 * Offers one shared INSTANCE; its private constructor blocks creating any further instance.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

public final class CashDelegateGroupN {
    public final static CashDelegateGroupN INSTANCE = new CashDelegateGroupN();

    private CashDelegateGroupN() {
        // NOP
    }
}
