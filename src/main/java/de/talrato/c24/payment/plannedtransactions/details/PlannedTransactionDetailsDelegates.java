/*
 * Marker interface that combines the overview detail and date delegate contracts into one type and
 * adds no methods of its own.
 */
package de.talrato.c24.payment.plannedtransactions.details;

import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewDateDelegate;
import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewDetailDelegate;

import kotlin.Metadata;

@Metadata
public interface PlannedTransactionDetailsDelegates extends OverviewDetailDelegate, OverviewDateDelegate {
}
