/*
 * Exposes a single INSTANCE; the private constructor keeps other instances from being created.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

public final class CashDelegateGroupG {
    public final static CashDelegateGroupG INSTANCE = new CashDelegateGroupG();

    private CashDelegateGroupG() {
        // NOP
    }
}
