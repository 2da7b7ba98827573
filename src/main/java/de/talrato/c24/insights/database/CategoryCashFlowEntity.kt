/*
 * Cash flow of one category for a time span type and a set of internal and external IDs, where
 * cashFlow defaults to null.
 */
package de.talrato.c24.insights.database

import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.CashFlow

data class CategoryCashFlowEntity(
  @JvmField
  val categoryId: Int,
  @JvmField
  val cashFlow: CashFlow? = null,
  @JvmField
  val timeSpanType: TimeSpanType,
  @JvmField
  val internalIds: List<String> = emptyList(),
  @JvmField
  val externalIds: List<String> = emptyList(),
)
