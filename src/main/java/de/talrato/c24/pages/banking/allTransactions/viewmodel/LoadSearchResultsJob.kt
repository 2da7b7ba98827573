/*
 * Loads the transaction list for the search value from the fragment arguments, filtered by the
 * filter component's current state.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragmentArgs
import de.talrato.c24.pages.banking.allTransactions.data.FilterComponentState

internal class LoadSearchResultsJob(
    private val viewModel: AllTransactionsViewModel,
    private val entry: BankingAllTransactionsFragmentArgs
) {

    suspend operator fun invoke() {
        with(viewModel.filterComponentModel) {
            val filterState = (uiState.value as FilterComponentState).filterState
            // A missing search value becomes an empty query.
            viewModel.listComponentModel.loadTransactions(query = entry.searchValue.orEmpty(), filterState = filterState)
        }
    }
}
