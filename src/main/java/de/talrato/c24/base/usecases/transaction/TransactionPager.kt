/*
 * Loads one page of transactions and reports progress through two shared flows: callers collect
 * loadState for the loading, idle and error status and paginationFlow for fetched pages. Each
 * loadPage call reports loading (unless skipped), fetches the page, then returns the state to None
 * or Error.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import kotlinx.coroutines.flow.MutableSharedFlow

class TransactionPager(
    val transactionRepository: TransactionRepository,
    val localSettingsRepository: AccountStateHolder,
) {

    val loadState = MutableSharedFlow<NetworkState>()
    val paginationFlow = MutableSharedFlow<Pagination>()

    suspend fun loadPage(
        page: Int,
        filter: String,
        shouldRefresh: Boolean,
        skipLoading: Boolean,
    ) {
        try {
            if (!skipLoading)
                loadState.emit(NetworkState.IsLoading)

            // The three filter flags come from shouldRefresh and the two AccountStateHolder
            // checks, which are read fresh on every call.
            val pagination = transactionRepository.fetchFilteredPage(
                page = page,
                selectedDate = filter,
                isSingleTransactionFilterIncluded = shouldRefresh,
                isRegularTransactionFilterIncluded = localSettingsRepository.hasPendingUpdate(),
                isFixedTransactionFilterIncluded = localSettingsRepository.isDirty(),
            )

            // A null result publishes no page, but the state still returns to None.
            pagination?.let { paginationFlow.tryEmit(it) }
            loadState.emit(NetworkState.None)

        } catch (e: ResponseBodyException) {
            loadState.emit(NetworkState.Error)
        } catch (w: BaseResponseException) {
            loadState.emit(NetworkState.None)
        }
    }
}
