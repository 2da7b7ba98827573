package de.talrato.c24.insights.data

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import de.talrato.c24.base.util.timespan.TimeSpan

/**
 * The insights cash flow data of the selected categories: the stored cash flows, the stored
 * transactions of a category and a refresh of those transactions. Implemented by
 * [InsightsRepository].
 */
interface InsightsDataSource : FinancialDataFetcher {

    /** The stored cash flows of the given category ids within the time span. */
    fun observeCashFlows(categoryIds: List<Int>?, timeSpan: TimeSpan): LiveData<*>

    /** The stored transactions of the categories (ids as one JSON string) within the time span. */
    fun observeCategoryCashFlows(timeSpan: TimeSpan, categoryId: String): LiveData<*>

    /** Refreshes the transactions of the categories; [forceRefresh] skips the HTTP cache. */
    suspend fun refreshTransactions(forceRefresh: Boolean, categoryIdList: List<Int>?, timeSpan: TimeSpan)
}
