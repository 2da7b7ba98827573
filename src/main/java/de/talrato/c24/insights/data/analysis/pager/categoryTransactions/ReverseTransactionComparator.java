/*
 * Orders TransactionEntity objects by sort date, latest first, by comparing the second argument's
 * date against the first's; compareValues ranks null lowest, so null dates go last.
 */
package de.talrato.c24.insights.data.analysis.pager.categoryTransactions;

import de.talrato.c24.base.data.transaction.TransactionEntity;

import java.util.Comparator;

public final class ReverseTransactionComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TransactionEntity) second).getSortDate(), ((TransactionEntity) first).getSortDate());
    }
}
