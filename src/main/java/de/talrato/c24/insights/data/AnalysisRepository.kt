/*
 * Wraps the analysis service's two financial-data requests in suspend calls that either return the
 * parsed body or throw. Both methods take the same path: build the request arguments, call the
 * service, return the body on a successful response, and throw EmptyDataException when that body
 * is null. Any unsuccessful response raises FinancialDataLoadingError, carrying the error body
 * text (empty if absent) and the category ids involved. No state is kept between calls.
 */
package de.talrato.c24.insights.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryCashFlowsResponse
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryTransactionsResponse

class AnalysisRepository(private val analysisService: AnalysisService) {
  suspend fun fetchCashFlows(
    includeAll: Boolean,
    token: String,
    categoryId: Int,
    span: TimeSpan
  ): FinancialDataCategoryCashFlowsResponse {
    // The includeAll flag decides which cache control goes with the cash-flow request.
    val cacheControl = forceNetworkCacheControl(includeAll)
    // The span supplies formatted start and end dates, and the last three arguments are passed as
    // null.
    val handleCashFlows = analysisService.requestFinancialDataCategoryCashFlowsV2(
        token,
        cacheControl,
        categoryId,
        span.formatStartDate(),
        span.formatEndDate(),
        null,
        null,
        null
    )
    return when{
      handleCashFlows.isSuccessful -> {
        val cashFlows = handleCashFlows.body()
        // A successful response without a body is treated as an error instead of being returned as
        // null.
        cashFlows ?: throw EmptyDataException
      }
      else -> throw FinancialDataLoadingError(
          handleCashFlows.errorBody()?.string().orEmpty(),
          listOf(categoryId)
      )
    }
  }

  suspend fun fetchTransactions(
      token: String,
      categoryIds: List<Int>?,
      filter: AnalysisFilter
  ): FinancialDataCategoryTransactionsResponse {
    // Only the first category id is sent, as text; a null or empty list sends an empty string
    // instead.
    val handleTransactions = analysisService.requestFinancialDataCategoryTransactions(
        token,
        categoryIds?.firstOrNull()?.toString() ?: "",
        1,
        30,
        AnalysisFinancialDataRequest(
            startDate = filter.startDate,
            endDate = filter.endDate,
            timeSpan = filter.spanType,
            internalAccountIds = filter.internalAccountIds,
            externalAccountIds = filter.externalAccountIds
        )
    )
    return when{
      handleTransactions.isSuccessful -> {
        val transactions = handleTransactions.body()
        transactions ?: throw EmptyDataException
      }
      else -> throw FinancialDataLoadingError(
          handleTransactions.errorBody()?.string().orEmpty(),
          categoryIds
      )
    }
  }
}
