package de.talrato.c24.insights.data.analysis

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.database.CategoryTransactionsEntity
import kotlinx.coroutines.flow.Flow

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

    /**
     * isSelected drops the stored cash flow and yields null; otherwise the first page is loaded
     * as in [fetchAnalysisForContract].
     */
    suspend fun updateAnalysisState(isSelected: Boolean, contractId: Int, filter: AnalysisFilter): CategoryTransactionsEntity?

    /** Paged category cash flows under the filter. */
    fun observeFilteredContracts(filter: AnalysisFilter): Flow<*>

    /** The stored cash flow of the id under the filter. */
    fun observeContractAnalysis(contractId: Int, filter: AnalysisFilter): Flow<*>
}
