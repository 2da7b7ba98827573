package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

class FetchTransactionAction(
    private val viewModel: PlannedTransactionVerificationViewModel,
    private val transactionId: CharSequence
) {
    suspend operator fun invoke() {
        // Without a UUID no request is made, and null still goes to handleVerificationResponse.
        val verificationResponse = viewModel.plannedTransactionUUID?.let {
            viewModel.plannedTransactionsRepository.fetchTransaction(
                transactionId.toString(),
                it
            )
        }
        viewModel.handleVerificationResponse(verificationResponse)
    }
}
