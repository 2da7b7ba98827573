package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import kotlinx.coroutines.flow.update

class TransactionsUpdater(
    private val viewModel: AllTransactionsComponentModel
) : suspend (List<TransactionWithCategory>) -> Unit {
    /**
     * Otherwise the list is dropped, so filtered or searched results are not replaced by the full
     * list.
     */
    override suspend fun invoke(transactions: List<TransactionWithCategory>) {
        // Only take the list while no filter is applied and the search query is blank
        if (!viewModel.filterData.hasActiveFilters() && viewModel.currentQuery.isBlank()) {
            // transactionsFetchedFromDb is set only together with an accepted list.
            viewModel.mutableState.update {
                it.copy(
                    transactions = transactions,
                    transactionsFetchedFromDb = true
                )
            }
        }
    }
}
