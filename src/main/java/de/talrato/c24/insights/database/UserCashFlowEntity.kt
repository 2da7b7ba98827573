/*
 * Cash flow summary for a user over a date range and time span type, with optional income and
 * spending cash flow lists and percentages, required totals and ID lists, and a needsUpdate flag
 * that defaults to false.
 */
package de.talrato.c24.insights.database

import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.CashFlow

data class UserCashFlowEntity(
  @JvmField
  val incomeCashFlows: List<CashFlow>? = null,
  @JvmField
  val incomePercentage: Double? = null,
  @JvmField
  val spendingCashFlows: List<CashFlow>? = null,
  @JvmField
  val spendingPercentage: Double? = null,
  @JvmField
  val startDate: String,
  @JvmField
  val endDate: String,
  @JvmField
  val timeSpanType: TimeSpanType,
  @JvmField
  val internalIds: List<String>,
  @JvmField
  val externalIds: List<String>,
  @JvmField
  val totalAmount: Double,
  @JvmField
  val incomeAmount: Double,
  @JvmField
  val spendingAmount: Double,
  @JvmField
  val needsUpdate: Boolean = false,
)
