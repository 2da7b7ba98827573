/*
 * A holder that cannot be instantiated and exposes a single CashbackMainFragmentNoArgs instance as
 * companion.
 */
package de.talrato.c24.account.pages.cashback.main;

public final class CashbackMainDefaults {
    public static final CashbackMainFragmentNoArgs companion = new CashbackMainFragmentNoArgs(null);

    private CashbackMainDefaults() {
    }
}
