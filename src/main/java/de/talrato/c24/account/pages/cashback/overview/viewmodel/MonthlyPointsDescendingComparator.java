/*
 * Orders CashbackMonthlyPointsEntity items by date, newest first.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MonthlyPointsDescendingComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped, so later dates sort first, and because compareValues ranks
        // null below any value, entries with a null date end up last.
        return ComparisonsKt.compareValues(((CashbackMonthlyPointsEntity) b).date, ((CashbackMonthlyPointsEntity) a).date);
    }
}
