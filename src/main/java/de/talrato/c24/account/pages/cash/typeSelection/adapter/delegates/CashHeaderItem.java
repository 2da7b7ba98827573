/*
 * Header row item with no data. Every CashHeaderItem equals every other, all share one hash code,
 * and any two are always reported as the same item.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class CashHeaderItem implements DiffItem {
    @Override
    public final boolean equals(Object other) {
        return other instanceof CashHeaderItem;
    }

    @Override
    public final int hashCode() {
        return CashHeaderItem.class.hashCode();
    }

    @Override
    public final boolean isItemTheSame(Object other) {
        // The argument is cast, so passing a different DiffItem type throws ClassCastException.
        CashHeaderItem headerItem = (CashHeaderItem) other;
        return true;
    }
}
