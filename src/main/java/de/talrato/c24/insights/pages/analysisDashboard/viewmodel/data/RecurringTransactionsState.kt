/*
 * Recurring transactions section state, with the section and contract recognition enabled by
 * default, an empty list and no network state.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity

data class RecurringTransactionsState(
    val isEnabled: Boolean = true,
    val networkState: NetworkState = NetworkState.None,
    val isContractRecognitionEnabled: Boolean = true,
    val recurringTransactions: List<RecurringTransactionEntity> = emptyList()
)
