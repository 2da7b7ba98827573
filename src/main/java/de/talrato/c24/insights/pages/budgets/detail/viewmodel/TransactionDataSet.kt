/*
 * Bundles a category's transactions entity with its month name and the internal and external id
 * lists.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.insights.database.CategoryTransactionsEntity

data class TransactionDataSet(
    val categoryTransactionsEntity: CategoryTransactionsEntity,
    val monthName: String,
    val internalIds: List<String>,
    val externalIds: List<String>
)
