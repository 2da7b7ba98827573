/*
 * Screen state for planned transactions; every field has a default, so an empty state needs no
 * arguments.
 */
package de.talrato.c24.base.data.transaction.plannedTransaction

data class PlannedTransactionUiState(
    val plannedTransactions: List<PlannedTransactionComposableData> = emptyList(),
    val showSufficientAlert: Boolean = false,
    val accountName: String = "",
    val showPlannedTransactions: Boolean = false,
)
