package de.talrato.c24.insights.data.analysis

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.CategoryTransactionsEntity
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryCashFlowsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Category analysis of one contract or category; the int id selects which one the analysis
 * belongs to.
 */
interface AnalysisDataSource {
    /** The first page of the category's transactions for the filter, or null on failure. */
    suspend fun fetchAnalysisForContract(contractId: Int, filter: AnalysisFilter): CategoryTransactionsEntity?

    /** Drops the stored transactions of the id. */
    suspend fun computeAnalysis(contractId: Int)

    /** Requests the category under the key again. */
    suspend fun fetchAnalysisByKey(categoryKey: String)

    /** Paged transactions of the id under the filter. */
    fun observeAnalysis(contractId: Int, filter: AnalysisFilter): Flow<*>

    /** Requests the id's cash flow for the filter (isSelected skips the HTTP cache) and stores it. */
    suspend fun updateAnalysisState(isSelected: Boolean, contractId: Int, filter: AnalysisFilter): Response<FinancialDataCategoryCashFlowsResponse>

    /** Paged category cash flows under the filter. */
    fun observeFilteredContracts(filter: AnalysisFilter): Flow<*>

    /** The stored cash flow of the id under the filter. */
    fun observeContractAnalysis(contractId: Int, filter: AnalysisFilter): Flow<*>
}
