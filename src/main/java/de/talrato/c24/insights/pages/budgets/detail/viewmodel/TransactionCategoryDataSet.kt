/*
 * Pairs a transaction category with its balance; serves as key in BudgetDetailState.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.base.data.categories.TransactionCategoryEntity

data class TransactionCategoryDataSet(
    val entity: TransactionCategoryEntity,
    val balance: Double
)
