/*
 * Carries a category's transactions and average amount, plus a needsUpdate flag defaulting to
 * false.
 */
package de.talrato.c24.insights.data

import de.talrato.c24.base.data.transaction.TransactionWithCategory

data class FinancialCategoryTransactionsData(
  val categoryId: String,
  val averageAmount: Double?,
  val transactions: List<TransactionWithCategory>?,
  val needsUpdate: Boolean = false
)
