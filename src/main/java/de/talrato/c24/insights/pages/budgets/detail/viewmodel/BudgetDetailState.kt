/*
 * Immutable budget detail screen state, replaced via copy; defaults describe an empty screen with
 * no budget and zero balance.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.insights.data.budgets.BudgetEntity

data class BudgetDetailState(
    val isBudgetEditFCEnabled: Boolean = false,
    val budgetTitle: String = "",
    val budget: BudgetEntity? = null,
    val budgetBalance: Double = 0.0,
    val expandedCategories: List<String> = emptyList(),
    val loadingCategories: List<String> = emptyList(),
    val errorCategories: List<String> = emptyList(),
    val isDiscreetModeEnabled: Boolean = false,
    val categoriesTransactionMap: Map<TransactionCategoryDataSet, List<TransactionWithCategory>> = emptyMap()
)
