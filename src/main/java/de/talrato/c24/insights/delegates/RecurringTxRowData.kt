/*
 * Holds one recurring transaction row's texts, type and optional label and badge settings.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

data class RecurringTxRowData(
    val name: String,
    val icon: String,
    val balance: String,
    val type: RecurringTransactionType,
    val showLabel: Boolean = false,
    val labelText: String?,
    val showBadge: Boolean = false
)
