/*
 * Orders PlannedTransactionEntity values by nextExecutionDate through compareValues, so an
 * ascending sort puts the earliest date first and entries with a null date before all others.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PlannedTransactionDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PlannedTransactionEntity) a).nextExecutionDate, ((PlannedTransactionEntity) b).nextExecutionDate);
    }
}
