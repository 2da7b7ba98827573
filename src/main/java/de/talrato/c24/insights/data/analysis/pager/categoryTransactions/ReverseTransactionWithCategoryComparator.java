/*
 * Orders TransactionWithCategory objects by sort date, latest first, by passing the second
 * argument's date to compareValues before the first's; null dates count as lowest and so end up
 * last.
 */
package de.talrato.c24.insights.data.analysis.pager.categoryTransactions;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import java.util.Comparator;

public final class ReverseTransactionWithCategoryComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TransactionWithCategory) second).getSortDate(), ((TransactionWithCategory) first).getSortDate());
    }
}
