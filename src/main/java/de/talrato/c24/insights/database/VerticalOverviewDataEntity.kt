/*
 * Overview figures for one category over a date range, with income, spending and total amounts and
 * a transaction count, which it logs through SafeLoggable.
 */
package de.talrato.c24.insights.database

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class VerticalOverviewDataEntity(
  @JvmField
  val categoryId: String,
  @JvmField
  val startDate: String,
  @JvmField
  val endDate: String,
  @JvmField
  val incomeAmount: Double,
  @JvmField
  val spendingAmount: Double,
  @JvmField
  val totalAmount: Double,
  @JvmField
  val transactionCount: Int,
) : SafeLoggable {

  /**
   * Log form without the amounts
   */
  override fun getSafeLog(): String =
     StringBuilder().run {
      // Only categoryId, the dates and transactionCount are appended, and the count is quoted like
      // the strings, as in transactionCount='4'.
      append("VerticalOverviewDataEntity(categoryId='").append(categoryId).append("', ")
      append("startDate='").append(startDate).append("', ")
      append("endDate='").append(endDate).append("', ")
      append("transactionCount='").append(transactionCount).append("')")
      toString()
    }
}
