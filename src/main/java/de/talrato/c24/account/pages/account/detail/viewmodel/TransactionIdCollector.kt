/*
 * Marks the ids of all transactions currently held in the UI state as seen.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

class TransactionIdCollector(private val viewModel: AccountDetailViewModel) {
    suspend fun collect() {
        viewModel.saveSeenTransactionsUseCase.saveTransactions(viewModel.uiState.value.transactions.map { it.id })
    }
}
