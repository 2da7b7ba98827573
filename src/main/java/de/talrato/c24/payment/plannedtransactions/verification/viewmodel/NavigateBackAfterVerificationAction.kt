/*
 * Syncs scheduled transactions and, once that call returns, navigates back from verification with
 * the view model's transaction id, or an empty string if it is null.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

class NavigateBackAfterVerificationAction(
    private val viewModel: PlannedTransactionVerificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.requestScheduledTransactionsUseCase.syncTransactions(minimumDelay = 5)
        viewModel.paymentNavigationDelegate.navigateBackFromPlannedTransactionVerification(
            plannedTransactionId = viewModel.transactionId.orEmpty()
        )
    }
}
