package de.talrato.c24.base.extensions;

import java.util.Comparator;

import de.talrato.c24.base.data.transaction.TransactionFields;

public final class DescendingTransactionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Second is passed before first, which reverses the order of the sort dates.
        return kotlin.comparisons.a_2.b(((TransactionFields) second).getSortDate(),
                ((TransactionFields) first).getSortDate());
    }
}
