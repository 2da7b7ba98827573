/*
 * Maps a stored category transactions entity into FinancialCategoryTransactionsData, copying its
 * category id, average balance as averageAmount, transactions and needsUpdate flag. A null entity
 * maps to null, so callers can tell missing data apart from empty data.
 */
package de.talrato.c24.insights.data

import de.talrato.c24.insights.database.CategoryTransactionsEntity

object TransactionsDataMapper : (CategoryTransactionsEntity?) -> FinancialCategoryTransactionsData? {
  override fun invoke(categoryEntity: CategoryTransactionsEntity?): FinancialCategoryTransactionsData? {
    return when {
      categoryEntity != null -> FinancialCategoryTransactionsData(
          categoryId = categoryEntity.categoryId,
          averageAmount = categoryEntity.averageBalance,
          transactions = categoryEntity.transactions,
          needsUpdate = categoryEntity.needsUpdate
      )
      else -> null
    }
  }
}
