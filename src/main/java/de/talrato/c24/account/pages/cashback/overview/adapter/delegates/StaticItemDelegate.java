/*
 * Acts as a list item with no data. All instances are equal, share one class-based hash code, and
 * always match each other as the same item in the list diff.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class StaticItemDelegate implements DiffItem {

    @Override
    public final boolean equals(Object other) {
        return other instanceof StaticItemDelegate;
    }

    @Override
    public final int hashCode() {
        return StaticItemDelegate.class.hashCode();
    }

    @Override
    public final boolean isItemTheSame(Object other) {
        // The cast throws ClassCastException for another item type. Otherwise the result is true.
        StaticItemDelegate newItem = (StaticItemDelegate) other;
        return true;
    }
}
