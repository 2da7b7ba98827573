/*
 * Acts as a list item that carries no data. Every instance equals every other one and they all
 * share one hash code, so the list diff treats any two of them as the same unchanged item.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class CashbackOverviewErrorDelegate implements DiffItem {

    @Override
    public final boolean equals(Object other) {
        return other instanceof CashbackOverviewErrorDelegate;
    }

    @Override
    public final int hashCode() {
        return CashbackOverviewErrorDelegate.class.hashCode();
    }

    @Override
    public final boolean isItemTheSame(Object other) {
        // The cast throws ClassCastException when the other item is of another type. For a
        // matching type it always returns true, since the class has nothing to tell instances
        // apart.
        CashbackOverviewErrorDelegate newItem = (CashbackOverviewErrorDelegate) other;
        return true;
    }
}
