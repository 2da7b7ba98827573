/*
 * Immutable snapshot of one category page: the view model swaps it out with copy() after each load
 * step and hands it to the mapper that builds the list items.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState

/**
 * averageState starts as IsLoading, while both other network states start as None.
 */
data class FinancialCategoryTransactionsState(
    val categoryName: String,
    val categoryIdList: List<Int>?,
    val timeSpanTitle: String,
    val averageBalance: Double? = null,
    val cashFlowSum: Double? = null,
    val isRefreshing: Boolean? = false,
    val transactions: List<TransactionWithCategory> = emptyList(),
    val transactionNetworkState: NetworkState = NetworkState.None,
    val pageNetworkState: NetworkState = NetworkState.None,
    val averageState: NetworkState = NetworkState.IsLoading,
    val discreetModeEnabled: Boolean = false
)
