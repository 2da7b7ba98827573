/*
 * Calls the remote transaction-search service on the default dispatcher, attaching the current
 * token to each request. An unsuccessful response becomes null or an empty list.
 * searchTransactionsPage also records paging progress in a state flow. observeSearchState exposes
 * that flow, and clearHistory resets it to null.
 */
package de.talrato.c24.payment.search.repository

import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.search.Criteria
import de.talrato.c24.base.data.search.SearchTransactionsPagination
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.data.search.SearchTransactionsRequest
import de.talrato.c24.base.data.search.SearchTransactionsResponse
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class TransactionSearchRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val searchTransactionsService: SearchTransactionsService
) : SearchTransactionsRepository {

    private val mutableResults = MutableStateFlow<Pagination?>(null)

    private val results = mutableResults

    override fun clearHistory() {
        mutableResults.value = null
    }

    override fun observeSearchState() = results

    override suspend fun fetchTransactionSummary(
        includeIncoming: Boolean,
        includeOutgoing: Boolean
    ): SearchTransactionsResponse? {
        // Requests the first page of 30 with every criterion null except the two exclusion flags,
        // which receive the arguments as given.
        return withContext(schedulerProvider.defaultDispatcher) {
            val criteria = Criteria(
                null,
                null,
                dateFrom = null,
                dateTo = null,
                amountFrom = null,
                amountTo = null,
                excludeSameOwner = includeIncoming,
                excludeSavings = includeOutgoing
            )
            val pagination = SearchTransactionsPagination(0, 30)
            val response = searchTransactionsService
                .requestSearchTransactions(
                    tokenReceiver.token,
                    SearchTransactionsRequest(criteria, pagination)
                )

            // A successful response can still have a null body, so null means either failure or no
            // content.
            if (response.isSuccessful) response.body() else null
        }
    }

    /**
     * The caller's request is forwarded unchanged, so the page and filters are entirely the
     * caller's choice.
     */
    override suspend fun searchTransactions(request: SearchTransactionsRequest): SearchTransactionsResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = searchTransactionsService.requestSearchTransactions(tokenReceiver.token, request)
            if (response.isSuccessful) response.body() else null
        }
    }

    override suspend fun searchTransactionsPage(
        categoryId: String,
        searchText: String,
        page: Int
    ): List<TransactionDto> {
        return withContext(schedulerProvider.defaultDispatcher) {
            val criteria = Criteria(null, listOf(categoryId), searchText, null, null, null, null, null, null)
            // The page argument is passed straight through with a fixed page size of 30.
            val pagination = SearchTransactionsPagination(page, 30)
            val response = searchTransactionsService
                .requestSearchTransactions(
                    tokenReceiver.token,
                    SearchTransactionsRequest(criteria, pagination)
                )

            response
                .takeIf { it.isSuccessful }
                ?.body()
                ?.let {
                    // Progress is stored by passing the returned offset plus the number of
                    // returned transactions to withOffset, for example offset 30 with 30 results
                    // gives 60.
                    mutableResults.value =
                        it.pagination.withOffset(it.transactions.size + it.pagination.offset)
                    it.transactions
                } ?: run {
                // On failure the flow is set to a zeroed Pagination and the caller gets an empty
                // list rather than an exception.
                mutableResults.emit(Pagination(0, 0, null, 0, false))
                emptyList()
            }
        }
    }
}
