/*
 * Hands leaving the planned-transaction flow to the view model's payment navigation delegate.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

class ExitPlannedTransactionFlowAction(
    private val viewModel: PlannedTransactionVerificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.paymentNavigationDelegate.exitPlannedTransactionFlow()
    }
}
