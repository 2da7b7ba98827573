/*
 * Updates SearchTransactionsViewModel from untyped LiveData events by casting each event to the
 * type its case expects. Cases 0 and 1 set availability flags and republish, cases 2 and 5 merge
 * while search is enabled, case 3 stores the network state, and case 4 applies pagination. Any
 * other id, such as 6 from loadAccountDataCoroutine, merges unless isFirstLoad is set.
 */
package de.talrato.c24.payment.search.viewmodel

import androidx.lifecycle.Observer
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.NetworkState

/**
 * Observer shared by several LiveData sources of the search screen; [caseId] selects the reaction.
 */
@Suppress("UNCHECKED_CAST")
internal class SearchObserver(
    private val caseId: Int,
    private val viewModel: SearchTransactionsViewModel
) : Observer<Any?> {
    /**
     * Every case except 3 needs a non-null event of the expected type. The element type of a list
     * is not verified by the cast.
     */
    override fun onChanged(event: Any?) {
        when (caseId) {
            0 -> {
                val transactions = event as List<TransactionWithCategory>
                // A single transaction gives false, and two or more give true.
                val isMultipleAccountAvailable = transactions.size > 1
                viewModel.searchViewState.isMultipleAccountAvailable = isMultipleAccountAvailable
                viewModel.publishSearchResults()
            }
            1 -> {
                val pocketTransactions = event as List<TransactionWithCategory>
                // Any non-empty list enables pockets, without inspecting the entries.
                val isPocketEnabled = pocketTransactions.isNotEmpty()
                viewModel.searchViewState.isPocketEnabled = isPocketEnabled
                viewModel.publishSearchResults()
            }
            2 -> {
                val pocketTransactions = event as List<TransactionWithCategory>
                // Cases 2 and 5 behave identically: both merge with the flag true, and only while
                // search is enabled.
                if (viewModel.searchViewState.isSearchTransactionEnabled) {
                    viewModel.mergeTransactions(pocketTransactions, true)
                    viewModel.publishSearchResults()
                }
            }
            3 -> {
                // This is the only case that accepts null, and it stores null as is.
                val networkState = event as NetworkState?
                viewModel.searchViewState.networkState = networkState
                viewModel.refreshUiState()
            }
            4 -> {
                val pagination = event as Pagination
                viewModel.applyPagination(pagination)
            }
            5 -> {
                val pockets = event as List<TransactionWithCategory>
                if (viewModel.searchViewState.isSearchTransactionEnabled) {
                    viewModel.mergeTransactions(pockets, true)
                    viewModel.publishSearchResults()
                }
            }
            else -> {
                val transactions = event as List<TransactionWithCategory>
                // While isFirstLoad is true, these updates are ignored rather than merged later.
                if (!viewModel.isFirstLoad) {
                    viewModel.mergeTransactions(transactions, true)
                    viewModel.publishSearchResults()
                }
            }
        }
    }
}
