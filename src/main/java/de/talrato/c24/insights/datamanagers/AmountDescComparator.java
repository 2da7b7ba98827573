/*
 * Orders CashFlow items by signed total amount, largest first, by swapping the arguments: -50,
 * -10, 20 sort to 20, -10, -50.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AmountDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CashFlow) second).getTotalAmount(), ((CashFlow) first).getTotalAmount());
    }
}
