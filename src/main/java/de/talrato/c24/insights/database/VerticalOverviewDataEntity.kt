package de.talrato.c24.insights.database

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class VerticalOverviewDataEntity(
  val categoryId: String,
  val startDate: String,
  val endDate: String,
  val incomeAmount: Double,
  val spendingAmount: Double,
  val totalAmount: Double,
  val transactionCount: Int,
) : SafeLoggable {

  /**
   * Log form without the amounts
   */
  override fun getSafeLog(): String =
     StringBuilder().run {
      // Anything appended here goes into logs, so keep incomeAmount, spendingAmount and
      // totalAmount out.
      append("VerticalOverviewDataEntity(categoryId='").append(categoryId).append("', ")
      append("startDate='").append(startDate).append("', ")
      append("endDate='").append(endDate).append("', ")
      append("transactionCount='").append(transactionCount).append("')")
      toString()
    }
}
