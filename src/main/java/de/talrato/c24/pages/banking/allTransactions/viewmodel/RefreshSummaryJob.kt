/*
 * Refreshes whether scheduled transactions exist via the planned transactions component model,
 * doing nothing else.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

internal class RefreshSummaryJob(
    private val viewModel: AllTransactionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.plannedTransactionsComponentModel.updateScheduledTransactionsExistence()
    }
}
