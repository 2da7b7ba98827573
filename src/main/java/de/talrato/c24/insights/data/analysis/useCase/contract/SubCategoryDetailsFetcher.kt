/*
 * Requests an analysis-state update for one contract and filter from the injected
 * AnalysisDataSource and hands back only the response body.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import javax.inject.Inject
import retrofit2.Response

class SubCategoryDetailsFetcher @Inject constructor(
    private val subCategoryDetailsRepository: AnalysisDataSource

) {
    /**
     * Retrofit's body() is null for an unsuccessful response, so callers must handle null.
     */
    suspend fun fetchSubCategoryBody(
        isRefresh: Boolean, contractId: Int, analysisFilter: AnalysisFilter
    ) =
        subCategoryDetailsRepository
            .updateAnalysisState(isRefresh, contractId, analysisFilter).body()
}
