package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.base.data.banking.enums.SecretType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SecretTypeSelectionContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: ReturnTransactionVerificationViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 100 ms before choosing; if the scope is cancelled during the wait, no secret type
        // is set.
        delay(100)
        // Amounts of 5000 or more are confirmed with a TSP, smaller ones with the PIN.
        when {
            // Each branch sets the secret type and raises one flag, leaving the other flag
            // unchanged.
            viewModel.transactionDetailData.transactionAmount.toDouble() >= 5000.0 -> {
                viewModel.secretType = SecretType.TSP
                viewModel.passwordError.value = true
            }
            else -> {
                viewModel.secretType = SecretType.PIN
                viewModel.passwordTimer.value = true
                viewModel.eventsFlow.emit(ReturnTransactionVerificationEvents.InitialDisplayFinished)
            }
        }
    }
}
