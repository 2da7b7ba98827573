/*
 * Declares the search data source: a full search, a paged search, a summary fetch and history
 * clearing. It also returns a MutableStateFlow of pagination, so callers can both observe that
 * state and overwrite it.
 */
package de.talrato.c24.base.data.search

import de.talrato.c24.base.data.Pagination
import kotlinx.coroutines.flow.MutableStateFlow

interface SearchTransactionsRepository {
    suspend fun searchTransactions(request: SearchTransactionsRequest): Any?
    suspend fun searchTransactionsPage(searchTerm: String, accountNumber: String, page: Int): Any
    fun clearHistory()
    suspend fun fetchTransactionSummary(forceRefresh: Boolean, isFirstPage: Boolean): SearchTransactionsResponse?
    fun observeSearchState(): MutableStateFlow<Pagination?>
}
