/*
 * Loads one time span of financial data for a category selection and writes the results into the
 * local stores. execute starts the cash-flow and transaction requests concurrently in the given
 * scope and waits for both. It then builds a transaction summary and an overview row from the two
 * results. A failure in either request is rethrown by await, so execute ends before anything is
 * written.
 */
package de.talrato.c24.insights.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.toJsonOrEmpty
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.VerticalOverviewDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadFinancialDataTask(
  private val span: TimeSpan,
  private val categoryIds: List<Int>?,
  private val store: InsightsRepository,
  val includeAll: Boolean
) {

  suspend fun execute(scope: CoroutineScope) {
    // Cash flows and transactions are requested in parallel
    val async = scope.async {
      // Only the first category id is used here, and -1 is sent when there are none.
      store.financialDataApiClient.fetchCashFlows(
          includeAll,
          store.tokenReceiver.token,
          categoryIds?.firstOrNull() ?: -1,
          span
      )
    }
    val async2 = scope.async {
      store.financialDataApiClient.fetchTransactions(
          store.tokenReceiver.token,
          categoryIds,
          AnalysisFilter(span, emptyList(), emptyList())
      )
    }

    val cashFlows = async.await()
    val transactions = async2.await()
    // The summary is keyed by the JSON form of the id list, with the category looked up by the id
    // in the transactions response and the average balance taken from the cash flows.
    val summary = transactions.toCategoryTransactionSummary(
        timeSpanType = span.type,
        categoryId = categoryIds.toJsonOrEmpty(),
        categories = listOf(store.transactionCategoryDao.getCategoryByCategoryId(transactions.category?.id.toString())),
        averageBalance = cashFlows.averageBalance
    )
    // With no summary, only the overview row below is written.
    if (summary != null) {
      store.categoryTransactionsDao.insertOne(summary)
    }
    // Missing cash-flow figures are stored as 0.0, and the count is the number of transactions
    // returned, or 0 when the list is null.
    store.verticalOverviewDataDao.insertOne(VerticalOverviewDataEntity(
        categoryId = categoryIds.toJsonOrEmpty(),
        startDate = span.formatStartDate(),
        endDate = span.formatEndDate(),
        incomeAmount = cashFlows.cashFlow?.income ?: 0.0,
        spendingAmount = cashFlows.cashFlow?.spending ?: 0.0,
        totalAmount = cashFlows.cashFlow?.balance ?: 0.0,
        transactionCount = transactions.transactions?.size ?: 0
    ))
  }
}
