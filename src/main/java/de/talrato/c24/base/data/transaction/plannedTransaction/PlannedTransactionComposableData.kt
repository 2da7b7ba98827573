/*
 * Holds the preformatted text and schedule details for one planned transaction row.
 */
package de.talrato.c24.base.data.transaction.plannedTransaction

import java.util.Date

data class PlannedTransactionComposableData(
    val amountText: String,
    val counterpart: String,
    val accountName: String?,
    val identifier: String,
    val nextExecution: Date?,
    val isScheduledTransfer: Boolean,
)
