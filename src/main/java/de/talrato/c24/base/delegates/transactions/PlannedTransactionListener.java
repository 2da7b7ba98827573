/*
 * Receives one PlannedTransactionEnum selection through a single method; returns nothing.
 */
package de.talrato.c24.base.delegates.transactions;

import de.talrato.c24.base.enums.PlannedTransactionEnum;

@kotlin.Metadata
public interface PlannedTransactionListener {
   void onPlannedTransactionSelected(PlannedTransactionEnum plannedTransactionEnum);
}
