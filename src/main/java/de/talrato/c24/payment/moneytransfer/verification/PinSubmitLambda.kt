/*
 * Submits an entered PIN. It sets the view model to loading, clears any earlier error message,
 * then starts confirmTransferCoroutine2 with the PIN and the current transfer data through
 * launchSingleJob in the view model scope.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.confirmTransferCoroutine2

class PinSubmitLambda(val fragment: MoneyTransferVerificationFragment) :
    Function1<CharSequence, Unit> {
    override fun invoke(p0: CharSequence) {
        val viewModel = fragment.viewModel
        // The transfer data is read now, before the job starts, and is null if the transfer view
        // model is absent.
        val transferData = fragment.transferViewModel?.transferData
        viewModel.loading.value = true
        viewModel.errorMessage.value = null
        viewModel.launchSingleJob(
            viewModel.viewModelScope,
            block = { confirmTransferCoroutine2(viewModel, p0, transferData) }
        )
    }
}
