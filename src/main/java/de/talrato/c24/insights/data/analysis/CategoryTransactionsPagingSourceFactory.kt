/*
 * A factory function that builds a TransactionWithCategoryPagingSource for one category from the
 * service, token provider and category repository of AnalysisRepositoryImpl2.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.pager.categoryTransactions.TransactionWithCategoryPagingSource

class CategoryTransactionsPagingSourceFactory constructor(
  private val dataSource: AnalysisRepositoryImpl2,
  private val pageIndex: Int,
  private val filter: AnalysisFilter
) : () -> TransactionWithCategoryPagingSource {
  override fun invoke(): TransactionWithCategoryPagingSource {
    return TransactionWithCategoryPagingSource(
      categoryId = pageIndex,
      analysisService = dataSource.analysisService,
      tokenReceiver = dataSource.tokenReceiver,
      transactionCategoryRepository = dataSource.transactionCategoryRepository,
      filter = filter
    )
  }
}
