/*
 * Orders CashFlow items by balance percentage, highest first, by passing the second argument to
 * compareValues before the first.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortKeyDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CashFlow) second).getBalancePercentage(), ((CashFlow) first).getBalancePercentage());
    }
}
