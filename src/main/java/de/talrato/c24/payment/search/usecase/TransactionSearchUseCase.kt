/*
 * Routes a paged search request to a loader chosen by the search's account type. search is the
 * entry point: ALL_ACCOUNTS is checked against the transaction list held in the repository's live
 * data, pockets go to fetchPocketsPage, and every other type goes to fetchTransactionsPage. Each
 * branch follows one pattern: if the page index is below the number of items already known and no
 * refresh is forced, it passes those items to deleteByIds, otherwise it requests the page from a
 * loader.
 */
package de.talrato.c24.payment.search.usecase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.search.SearchTransactionData
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionPager

class TransactionSearchUseCase(
    private val transactionRepository: TransactionRepository,
    private val pocketRepository: PocketRepository,
    private val requestSearchTransactionUseCase: RequestSearchTransactionUseCase,
    private val requestTransactionsForAccountUseCase: TransactionPager
) {

    suspend fun fetchTransactionsPage(
        page: Int,
        query: String,
        isMainAccount: Boolean,
        forceRefresh: Boolean
    ) {
        val searchPayments = transactionRepository.searchPayments(query)
        // Example: with 3 stored matches, page 2 without forceRefresh takes the delete branch,
        // while page 3 or any forced refresh calls the pager.
        if (page < searchPayments.size && !forceRefresh) {
            transactionRepository.deleteByIds(searchPayments)
        } else {
            // The last argument is always false, whatever forceRefresh is.
            requestTransactionsForAccountUseCase.loadPage(
                page,
                query,
                isMainAccount,
                false
            )
        }

    }

    suspend fun fetchPocketsPage(page: Int, query: String, forceRefresh: Boolean) {
        // The result of updateSearchFilter serves both as the item count and as the ids handed to
        // deleteByIds.
        val allPokets = pocketRepository.updateSearchFilter(query)
        if (page < allPokets.size && !forceRefresh) {
            transactionRepository.deleteByIds(allPokets)
        } else {
            AccountScreenUtils.loadPockets(pocketRepository, page, query)
        }
    }
    suspend fun search(
        page: Int,
        searchQuery: SearchTransactionData,
        forceRefresh: Boolean
    ) {
        when (searchQuery.searchTransactionEnum) {
            SearchAccountType.ALL_ACCOUNTS -> {
                // The live data may hold no value yet, in which case the size counts as 0 and the
                // request always goes to the remote search.
                val allTransactions = transactionRepository.getTransactionsLiveData().getValue()
                if (page < (allTransactions?.size
                        ?: 0) && !forceRefresh
                ) {
                    transactionRepository.deleteByIds((allTransactions ?: emptyList()).map { it.id })
                } else {
                    // Only the page number is passed; the other three arguments are null.
                    requestSearchTransactionUseCase.searchTransactions(
                        null,
                        null,
                        page,
                        null
                    )
                }
            }

            else -> {
                val query = searchQuery.accountNumber

                // The type is checked a second time here, so MAIN_ACCOUNT and any other non-pocket
                // type share the transactions path and differ only in the isMainAccount flag.
                when (searchQuery.searchTransactionEnum) {
                    SearchAccountType.POCKETS_ACCOUNT -> {
                        // A null account number loads nothing and raises no error; the same holds
                        // in the transactions branch.
                        if (query != null) {
                            fetchPocketsPage(page, query, forceRefresh)
                        }
                    }

                    else -> {
                        if (query != null) {
                            fetchTransactionsPage(
                                page,
                                query,
                                searchQuery.searchTransactionEnum == SearchAccountType.MAIN_ACCOUNT,
                                forceRefresh
                            )
                        }
                    }
                }
            }
        }
    }
}
