package de.talrato.c24.insights.database

import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.CashFlow

/**
 * cashFlow may be null, while the ID lists default to empty rather than null.
 */
data class CategoryCashFlowEntity(
  val categoryId: Int,
  val cashFlow: CashFlow? = null,
  val timeSpanType: TimeSpanType,
  val internalIds: List<String> = emptyList(),
  val externalIds: List<String> = emptyList(),
)
