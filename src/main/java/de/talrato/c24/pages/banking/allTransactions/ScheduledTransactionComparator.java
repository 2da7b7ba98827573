/*
 * Orders ScheduledTransactionEntity2 items by ascending next execution value using Kotlin's
 * compareValues, which ranks null before any non-null value. Arguments of any other type fail the
 * casts.
 */
package de.talrato.c24.pages.banking.allTransactions;

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScheduledTransactionComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		final ScheduledTransactionEntity2 one = (ScheduledTransactionEntity2) a;
		final ScheduledTransactionEntity2 two = (ScheduledTransactionEntity2) b;
		return ComparisonsKt.compareValues(one.getNextExecution(), two.getNextExecution());
	}
}
