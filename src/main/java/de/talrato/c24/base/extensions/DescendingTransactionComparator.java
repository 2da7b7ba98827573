/*
 * Orders TransactionFields by sort date, newest first, by passing the second argument's date to
 * compareValues before the first's. compareValues ranks null below any value, so after the swap,
 * entries with a null date sort last. Arguments that are not TransactionFields cause a
 * ClassCastException.
 */
package de.talrato.c24.base.extensions;

import java.util.Comparator;

import de.talrato.c24.base.data.transaction.TransactionFields;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingTransactionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TransactionFields) second).getSortDate(),
                ((TransactionFields) first).getSortDate());
    }
}
