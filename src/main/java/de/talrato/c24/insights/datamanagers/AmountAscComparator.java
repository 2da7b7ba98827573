/*
 * Orders CashFlow items by signed total amount, smallest first: 20, -50, -10 sort to -50, -10, 20.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AmountAscComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CashFlow) first).getTotalAmount(), ((CashFlow) second).getTotalAmount());
    }
}
