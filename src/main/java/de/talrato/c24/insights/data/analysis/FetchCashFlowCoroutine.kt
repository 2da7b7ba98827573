/*
 * Fetches the cash flow of one category for a filter, stores it through categoryCashFlowDao when
 * the request succeeded, and throws AnalysisUnavailableException when it failed.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryCashFlowsResponse
import de.talrato.c24.insights.database.CategoryCashFlowEntity
import retrofit2.Response

class FetchCashFlowCoroutine constructor(
  private val dataSource: AnalysisRepositoryImpl2,
  private val forceNetworkRequest: Boolean,
  private val categoryId: Int,
  private val filter: AnalysisFilter
) {
  /**
   *  Requests the cash flow of one category, stores it when the request succeeded
   *  and returns the response; throws [AnalysisUnavailableException] when it failed.
   */
  suspend operator fun invoke(): Response<FinancialDataCategoryCashFlowsResponse> {
    // Sets the shared stateHolder of AnalysisRepositoryImpl2 to loading; nothing in this class
    // changes it afterwards.
    dataSource.stateHolder.value = NetworkState.IsLoading

    val network = dataSource.analysisService.requestFinancialDataCategoryCashFlowsV2(
      dataSource.tokenReceiver.getToken(),
      forceNetworkCacheControl(forceNetworkRequest),
      categoryId,
      filter.startDate,
      filter.endDate,
      filter.spanType,
      filter.internalAccountIds.joinToString(","),
      filter.externalAccountIds.joinToString(",")
    )

    // The categories are requested only when the response has a body, because the safe call skips
    // evaluating the arguments.
    val newEntity = network.body()?.toCashFlowEntity(
      timeSpanType = filter.timeSpan.type,
      categories = dataSource.transactionCategoryRepository.getCategories()
    )

    // Only the cash flow is taken from the converted entity; the category id, span type and
    // account ids come from the filter and the constructor.
    if (network.isSuccessful && newEntity != null) {
      val entity = CategoryCashFlowEntity(
        categoryId = categoryId,
        cashFlow = newEntity.cashFlow,
        timeSpanType = filter.timeSpan.type,
        internalIds = filter.internalAccountIds,
        externalIds = filter.externalAccountIds
      )
      dataSource.categoryCashFlowDao.insertOne(entity)
    }

    // A successful response whose body is null or cannot be converted is returned without being
    // stored.
    if (!network.isSuccessful) {
      throw AnalysisUnavailableException.INSTANCE
    }

    return network
  }
}
