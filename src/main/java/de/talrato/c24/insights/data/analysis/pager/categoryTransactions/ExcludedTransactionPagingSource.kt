/*
 * Feeds the Paging library pages of 30 transactions from the analysis service's
 * excluded-transactions request, limited by the filter's dates, time span and account ids. Each
 * load fetches a token, requests one page by its 1-based number and adds icon and main category
 * data from the full category list. Any exception becomes a LoadResult.Error.
 */
package de.talrato.c24.insights.data.analysis.pager.categoryTransactions

import androidx.paging.PagingSource
import androidx.paging.PagingState

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest

import org.koin.core.component.KoinComponent

class ExcludedTransactionPagingSource(
    private val tokenReceiver: TokenProvider,
    private val analysisService: AnalysisService,
    private val transactionCategoryRepository: TransactionCategoryService2,
    private val filter: AnalysisFilter
) : PagingSource<Int, TransactionWithCategory>(), KoinComponent {

    /**
     * Recovers the anchor page's own key: prevKey plus one, else nextKey minus one, so page 3
     * (prevKey 2) and page 1 (nextKey 2) map back to themselves.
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
            // A null key marks the initial load.
            val page = params.key ?: 1

            val token = tokenReceiver.getToken()
            val response = analysisService.requestFinancialDataCategoryExcludedTransactions(
                token,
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

            val transactions = response.body()?.transactions
            // The whole category list is reloaded for every page.
            val categories = transactionCategoryRepository.getCategories()
            // A missing body is thrown so the catch block reports it as an error.
            if (response.body() == null) {
                throw BaseResponseException()
            } else {
                // Sorting is per page only, and prevKey is null on page 1 to stop loading
                // backwards.
                LoadResult.Page(
                    data = transactions?.map { transaction ->
                        transaction.mapToTransaction(
                            categories = categories,
                        )
                    }?.sortedWith(ReverseTransactionWithCategoryComparator()) ?: emptyList(),
                    prevKey = if (page == 1) null else page - 1,
                    // Without paging info the next page is still requested
                    nextKey = if (response.body() == null || response.body()?.paging == null || response.body()?.paging?.hasMore == true) {
                        page + 1
                    } else {
                        // Reached when paging exists and hasMore is false or null; for example,
                        // page 4 with hasMore false ends the list.
                        null
                    }
                )
            }
        } catch (e: Exception) {
            logInfo("[ExcludedTransactionPagingSource] error: $e")
            LoadResult.Error(e)
        }
    }

    /**
     * Each field searches the categories for this categoryId; with no match, or when nullIfBlank
     * yields null, the icon falls back to EXCHANGE, the style to "LIGHT" and the main category to
     * empty, while subCategory is always null.
     */
    fun TransactionDto.mapToTransaction(categories: List<TransactionCategoryEntity>) =
        toTransactionWithCategory(
            iconCode = categories.find { it.categoryId == categoryId }?.iconCode?.nullIfBlank()
                ?: FontAwesomeIcon.EXCHANGE.code,
            iconStyle = categories.find { it.categoryId == categoryId }?.iconStyle?.nullIfBlank()
                ?: "LIGHT",
            mainCategory = categories.find { it.categoryId == categoryId }?.mainCategory
                ?: "",
            subCategory = null
        )
}
