/*
 * Exception for a failed financial data request, naming the affected category ids.
 */
package de.talrato.c24.insights.data

data class FinancialDataLoadingError(
  override val message: String,
  val categoryIds: List<Int>?
) : Exception(message)
