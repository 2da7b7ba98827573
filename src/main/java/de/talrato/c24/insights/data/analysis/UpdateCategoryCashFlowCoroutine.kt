/*
 * Passes the category id and isRefresh unchanged to categoryTransactionsDao.updateFlag.
 */
package de.talrato.c24.insights.data.analysis

class UpdateCategoryCashFlowCoroutine(
  private val dataSource: AnalysisRepositoryImpl2,
  private val categoryId: String,
  private val isRefresh: Boolean
) {
  suspend operator fun invoke() {
    dataSource.categoryTransactionsDao.updateFlag(categoryId, isRefresh)
  }
}
