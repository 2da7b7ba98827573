package de.talrato.c24.insights.pages.budgets.overview.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.budgets.BudgetEntity

/**
 * State of the budget overview screen
 * @property budgets Budget list to be displayed on the screen
 * @property invalidBudgets Ids of invalid budgets
 * @property networkState Current network fetching state.
 * @property isDiscreetModeEnabled Set true to hide amount values.
 * @property isBudgetHealthy Set false if the remaining budget amount is negative
 * @property showSkeleton Set true to show skeleton for budget list
 * @property isCacheAvailable Set false if no budget overview is available
 * @property isBudgetDetailActive Set true if budgets can be opened
 */
data class BudgetOverviewState(
    val budgets: List<BudgetEntity> = emptyList(),
    val invalidBudgets: List<Int> = emptyList(),
    val networkState: NetworkState = NetworkState.None,
    val isDiscreetModeEnabled: Boolean = false,
    val isBudgetHealthy: Boolean = true,
    val showSkeleton: Boolean = true,
    val isCacheAvailable: Boolean = true,
    val isBudgetDetailActive: Boolean = true,
)
