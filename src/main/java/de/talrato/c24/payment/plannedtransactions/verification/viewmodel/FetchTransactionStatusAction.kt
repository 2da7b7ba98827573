/*
 * Fetches a transaction's status using the view model's verification token and passes the response
 * to the shared verification handler.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

class FetchTransactionStatusAction(
    private val viewModel: PlannedTransactionVerificationViewModel,
    private val transactionId: CharSequence
) {
    suspend operator fun invoke() {
        // If there is no token, no request is made and null is passed on.
        val verificationResponse = viewModel.verificationToken?.let {
            viewModel.plannedTransactionsRepository.fetchTransactionStatus(
                transactionId.toString(),
                it
            )
        }
        PlannedTransactionVerificationViewModel.handleVerificationResponse(viewModel, verificationResponse)
    }
}
