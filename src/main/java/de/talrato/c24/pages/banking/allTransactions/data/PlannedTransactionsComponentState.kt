/*
 * Snapshot of the planned-transactions section, written field by field by the view model and its
 * collectors; every field starts empty or false.
 */
package de.talrato.c24.pages.banking.allTransactions.data

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity

data class PlannedTransactionsComponentState(
    val scheduledTransactionsFetchedFromDb: Boolean = false,
    val scheduledTransactions: List<ScheduledTransactionEntity> = emptyList(),
    val directDebitTransactions: List<ScheduledTransactionEntity> = emptyList(),
    val arePlannedTransactionShown: Boolean = false,
    val arePlannedTransactionExpanded: Boolean = false,
) {
    /** The mapper's names for the expanded flag and the loaded flag. */
    val isPlannedTransactionListExpanded: Boolean get() = arePlannedTransactionExpanded
    /**
     * True once the first standing-order list arrives, even an empty one; direct debits leave it
     * unchanged.
     */
    val isPlannedTransactionsLoaded: Boolean get() = scheduledTransactionsFetchedFromDb
}
