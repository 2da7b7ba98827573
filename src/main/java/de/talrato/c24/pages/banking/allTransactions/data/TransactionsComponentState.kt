/*
 * Immutable snapshot of the all-transactions list: loaded transactions with categories, paging
 * data, and loading and network flags. The defaults describe a fresh screen with an empty list,
 * the first page loading and no network state.
 */
package de.talrato.c24.pages.banking.allTransactions.data

import de.talrato.c24.base.data.PagingState
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState

data class TransactionsComponentState(
    val transactionsToBeCleared: Boolean = false,
    val transactions: List<TransactionWithCategory> = emptyList(),
    val transactionsFetchedFromDb: Boolean = false,
    val pagination: Pagination? = null,
    val pagingState: PagingState = PagingState(),
    val isLoadingFirstPage: Boolean = true,
    val networkState: NetworkState = NetworkState.None,
)
