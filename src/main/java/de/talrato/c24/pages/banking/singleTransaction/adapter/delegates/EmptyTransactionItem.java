/*
 * Content-free list item: every EmptyTransactionItem equals every other, and all share one hash
 * taken from the class.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class EmptyTransactionItem implements DiffItem {

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyTransactionItem;
    }

    @Override
    public int hashCode() {
        return EmptyTransactionItem.class.hashCode();
    }

    @Override // de.talrato.c24.base.adapter.DiffItem
    public boolean isItemTheSame(Object other) {
        return true;
    }
}
