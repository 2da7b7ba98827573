/*
 * Acts as a list item with no data that stands for the loading state. All instances are equal,
 * share one hash code, and count as the same item for the list diff.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class CashbackOverviewLoadingDelegate implements DiffItem {

    @Override
    public final int hashCode() {
        return CashbackOverviewLoadingDelegate.class.hashCode();
    }

    @Override
    public final boolean isItemTheSame(Object other) {
        // The cast throws ClassCastException for any other item type. It returns true for a
        // loading item, since instances cannot differ.
        CashbackOverviewLoadingDelegate newItem = (CashbackOverviewLoadingDelegate) other;
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CashbackOverviewLoadingDelegate;
    }
}
