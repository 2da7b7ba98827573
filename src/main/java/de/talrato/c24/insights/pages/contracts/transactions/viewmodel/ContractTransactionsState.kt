/*
 * Immutable snapshot of the list screen, replaced through copy in combineTransactions. Its
 * defaults describe the state before any data arrives, which yields the skeleton.
 */
package de.talrato.c24.insights.pages.contracts.transactions.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState

data class ContractTransactionsState(
    val categoryName: String? = null,
    val transactions: List<TransactionWithCategory> = emptyList(),
    val discreetModeEnabled: Boolean = false,
    val hasCachedData: Boolean = false,
    val networkState: NetworkState = NetworkState.None,
    val showPaginationLoading: Boolean = false
)
