/*
 * One month chip: date range, balance, optional limit, per-category balances and a selection flag,
 * false by default.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.insights.data.analysis.data.budgets.BudgetCategoryBalance

data class MonthTimeFilter(
    val id: String,
    val limit: String?,
    val balance: String,
    val monthName: String,
    val startDate: String,
    val endDate: String,
    val isSelected: Boolean = false,
    val budgetCategoryBalances: List<BudgetCategoryBalance>
)
