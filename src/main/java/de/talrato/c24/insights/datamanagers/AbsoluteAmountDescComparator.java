/*
 * Orders CashFlow items by the size of their total amount, largest first, ignoring sign: 20, -50,
 * -10 sort to -50, 20, -10.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AbsoluteAmountDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Math.abs(((CashFlow) second).getTotalAmount()), Math.abs(((CashFlow) first).getTotalAmount()));
    }
}
