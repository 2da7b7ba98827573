/*
 * Feeds the Paging library pages of 30 transactions for one categoryId, filtered by the
 * AnalysisFilter's dates, time span and account ids. Each load fetches a token, requests one page,
 * then turns the body into a category transaction summary built with that single category and
 * takes its transactions. Keys are 1-based page numbers, and failures are returned as
 * LoadResult.Error.
 */
package de.talrato.c24.insights.data.analysis.pager.categoryTransactions

import androidx.paging.PagingSource
import androidx.paging.PagingState

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest

import org.koin.core.component.KoinComponent

class TransactionWithCategoryPagingSource(
    private val tokenReceiver: TokenProvider,
    private val analysisService: AnalysisService,
    private val categoryId: Int,
    private val transactionCategoryRepository: TransactionCategoryService2,
    private val filter: AnalysisFilter
) : PagingSource<Int, TransactionWithCategory>(), KoinComponent {

    /**
     * Returns prevKey + 1 or nextKey - 1 of the page nearest the anchor, so page 2 (prevKey 1)
     * refreshes as 2.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionWithCategory>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, TransactionWithCategory> {
        return try {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            val token = tokenReceiver.getToken()
            val response =
                analysisService.requestFinancialDataCategoryTransactions(
                    token,
                    categoryId.toString(),
                    page,
                    30,
                    AnalysisFinancialDataRequest(
                        endDate = filter.endDate,
                        startDate = filter.startDate,
                        timeSpan = filter.spanType,
                        internalAccountIds = filter.internalAccountIds,
                        externalAccountIds = filter.externalAccountIds
                    )
                )

            // The category is fetched on every load and passed below as a one-element list.
            val category = transactionCategoryRepository.getCategoryById(categoryId)

            // Both an unsuccessful status and an empty body count as failure and are thrown to the
            // catch block.
            if (response.isSuccessful && response.body() != null) {
                // The time span type comes from the filter, and the transactions are sorted only
                // within this page.
                LoadResult.Page(
                    data = response.body()?.toCategoryTransactionSummary(
                        timeSpanType = filter.timeSpan.type,
                        categoryId = categoryId.toString(),
                        categories = listOf(category),
                        averageBalance = null
                    )?.transactions?.sortedWith(ReverseTransactionWithCategoryComparator())
                        ?: emptyList(),
                    prevKey = if (page == 1) null else page - 1,
                    // Without paging info the next page is still requested
                    nextKey = if (response.body() == null || response.body()?.paging == null || response.body()?.paging?.hasMore == true) {
                        page + 1
                    } else {
                        // Loading stops only when paging is present and hasMore is not true.
                        null
                    }
                )
            } else {
                throw BaseResponseException()
            }
        } catch (e: Exception) {
            // Errors from the token, the request and the category lookup all end here.
            logInfo("[TransactionWithCategoryPagingSource] error: $e")
            LoadResult.Error(e)
        }
    }
}
