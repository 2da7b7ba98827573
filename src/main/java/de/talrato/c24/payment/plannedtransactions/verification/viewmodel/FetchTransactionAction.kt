package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import kotlinx.coroutines.CoroutineScope

class FetchTransactionAction(
    private val viewModel: PlannedTransactionVerificationViewModel,
    private val transactionId: CharSequence
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: PlannedTransactionVerificationViewModel, transactionId: CharSequence, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, transactionId)

    suspend operator fun invoke() {
        // Without a UUID no request is made, and null still goes to handleVerificationResponse.
        val verificationResponse = viewModel.verificationToken?.let {
            viewModel.plannedTransactionsRepository.fetchTransaction(
                transactionId.toString(),
                it
            )
        }
        PlannedTransactionVerificationViewModel.handleVerificationResponse(viewModel, verificationResponse)
    }
}
