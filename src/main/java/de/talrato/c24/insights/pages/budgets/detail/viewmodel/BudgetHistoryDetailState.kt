/*
 * Budget history state: month chips, the chosen chip (null when none) and network status.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.base.enums.NetworkState

data class BudgetHistoryDetailState(
    val selectedChip: MonthTimeFilter? = null,
    val chipList: List<MonthTimeFilter> = emptyList(),
    val networkState: NetworkState = NetworkState.None
)
