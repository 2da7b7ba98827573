/*
 * On each process update, makes the view model's transactions list component refresh its FinApi
 * status.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo

class TransactionCollector(private val viewModel: AllTransactionsViewModel) {

    suspend fun collect(processUpdateInfo: ProcessUpdateInfo) {
        viewModel.allTransactionsListComponentModel.refreshFinApiStatus()
    }
}
