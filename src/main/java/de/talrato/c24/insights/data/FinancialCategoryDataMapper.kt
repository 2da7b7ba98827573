/*
 * Turns a possibly missing vertical overview entity into FinancialCategoryData. An entity supplies
 * its total amount as the balance and its transaction count. A null entity yields a zero balance
 * with null counts, and contractCount is never set here.
 */
package de.talrato.c24.insights.data

import de.talrato.c24.insights.database.VerticalOverviewDataEntity

class FinancialCategoryDataMapper(private val store: InsightsRepository) : (VerticalOverviewDataEntity?) -> FinancialCategoryData {
  override fun invoke(stateEntity: VerticalOverviewDataEntity?): FinancialCategoryData {
    return when {
      stateEntity != null -> FinancialCategoryData(
          balance = stateEntity.totalAmount,
          transactionCount = stateEntity.transactionCount
      )
      else -> FinancialCategoryData(
          balance = 0.0
      )
    }
  }
}
