/*
 * Passes each pagination page it receives to the view model's applyPagination and keeps no state.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.data.Pagination

class PaginationCollector(private val viewModel: AllTransactionsViewModel) {

    suspend fun collect(page: Pagination) {
        viewModel.applyPagination(page)
    }
}
