/*
 * Provides one shared INSTANCE; the private constructor stops any other instance being made.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

public final class CashDelegateGroupF {
    public final static CashDelegateGroupF INSTANCE = new CashDelegateGroupF();

    private CashDelegateGroupF() {
        // NOP
    }
}
