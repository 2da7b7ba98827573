/*
 * Budget section state; it is enabled and allows budget creation by default, with no network state
 * and an empty list.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.budgets.BudgetEntity

data class BudgetsState(
    val isEnabled: Boolean = true,
    val networkState: NetworkState = NetworkState.None,
    val budgets: List<BudgetEntity> = emptyList(),
    val isBudgetCreationActive: Boolean = true
)
