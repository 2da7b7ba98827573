package de.talrato.c24.pages.banking.allTransactions.componentmodels

import kotlinx.coroutines.flow.update

class TransactionsUpdater(
    private val viewModel: AllTransactionsComponentModel
) : suspend (List<TransactionWrapper>) -> Unit {
    /**
     * Otherwise the list is dropped, so filtered or searched results are not replaced by the full
     * list.
     */
    override suspend fun invoke(transactions: List<TransactionWrapper>) {
        // Only take the list while no filter is applied and the search query is blank
        if (!viewModel.filterData.isFiltered && viewModel.currentQuery.isBlank()) {
            // transactionsFetchedFromDb is set only together with an accepted list.
            viewModel.uiState.update {
                it.copy(
                    transactions = transactions,
                    transactionsFetchedFromDb = true
                )
            }
        }
    }
}
