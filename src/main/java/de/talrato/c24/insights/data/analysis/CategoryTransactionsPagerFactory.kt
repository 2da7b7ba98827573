/*
 * A factory function that builds an ExcludedTransactionPagingSource from the token provider,
 * category repository and service of AnalysisRepositoryImpl2, together with the fixed filter.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.pager.categoryTransactions.ExcludedTransactionPagingSource

class CategoryTransactionsPagerFactory constructor(
  private val dataSource: AnalysisRepositoryImpl2,
  private val filter: AnalysisFilter
) : () -> ExcludedTransactionPagingSource {
  /**
   * Each call returns a new source, and every one of them shares the same filter.
   */
  override fun invoke(): ExcludedTransactionPagingSource {
    return ExcludedTransactionPagingSource(
      tokenReceiver = dataSource.tokenReceiver,
      transactionCategoryRepository = dataSource.transactionCategoryRepository,
      analysisService = dataSource.analysisService,
      filter = filter
    )
  }
}
