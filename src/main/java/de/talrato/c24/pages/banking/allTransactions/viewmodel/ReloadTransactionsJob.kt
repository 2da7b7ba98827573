/*
 * Clears the stored reference date, then marks the list's transactions seen; nothing is reloaded
 * here directly.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

internal class ReloadTransactionsJob(
    private val viewModel: AllTransactionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.run {
            listComponentModel.transactionRepository.localStore.clearReferenceDate()
            listComponentModel.markTransactionsSeen()
        }
    }
}
