package de.talrato.c24.insights.database

import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.CashFlow

/**
 * Income and spending breakdowns and percentages are optional; dates, time span, ID lists and the
 * three amounts are always required.
 */
data class UserCashFlowEntity(
  val incomeCashFlows: List<CashFlow>? = null,
  val incomePercentage: Double? = null,
  val spendingCashFlows: List<CashFlow>? = null,
  val spendingPercentage: Double? = null,
  val startDate: String,
  val endDate: String,
  val timeSpanType: TimeSpanType,
  val internalIds: List<String>,
  val externalIds: List<String>,
  val totalAmount: Double,
  val incomeAmount: Double,
  val spendingAmount: Double,
  val needsUpdate: Boolean = false,
)
