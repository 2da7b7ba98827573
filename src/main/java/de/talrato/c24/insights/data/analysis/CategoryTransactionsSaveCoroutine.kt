/*
 * Marks the stored transaction entities of one category as needing an update by reading them,
 * copying each with needsUpdate set to true and inserting the copies.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.insights.database.CategoryTransactionsEntity

class CategoryTransactionsSaveCoroutine(
  private val dataSource: AnalysisRepositoryImpl2,
  private val categoryId: Int
) {
  suspend operator fun invoke() {
    val storedEntity = dataSource
      .categoryTransactionsDao
      .getById(categoryId) as List<CategoryTransactionsEntity>

    // Every field except needsUpdate is copied unchanged; an empty result inserts an empty list.
    val newEntities = storedEntity.map {
      CategoryTransactionsEntity(
        categoryId = it.categoryId,
        averageBalance = it.averageBalance,
        needsUpdate = true,
        timeSpanType = it.timeSpanType,
        transactions = it.transactions
      )
    }

    dataSource.categoryTransactionsDao.insertAll(newEntities)
  }
}
