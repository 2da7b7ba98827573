/*
 * Holds a category's balance plus optional transaction and contract counts.
 */
package de.talrato.c24.insights.data

data class FinancialCategoryData(
  val balance: Double = 0.0,
  val transactionCount: Int? = null,
  val contractCount: Int? = null
)
