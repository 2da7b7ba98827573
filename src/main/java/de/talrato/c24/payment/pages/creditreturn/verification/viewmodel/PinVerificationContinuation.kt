/*
 * Submits the entered PIN as a String for the view model's transaction and passes the response to
 * handleResponse with showPinError true. verificationStatus is true for the duration of the
 * request and false again afterwards.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.CoroutineScope

internal class PinVerificationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val pin: CharSequence
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verificationStatus.value = true
        try {
            val response =
                viewModel.returnTransactionRepository.returnTransactionPinVerification(
                    secret = pin.toString(),
                    transactionId = viewModel.transactionId
                )
            viewModel.handleResponse(
                response = response,
                showPinError = true
            )
        } catch (e: BaseResponseException) {
            // Only BaseResponseException is caught; other exceptions propagate after the finally
            // block resets the flag.
            viewModel.logInfo("[ReturnTransactionViewModel] onVerificationPinEntered UnhandledHttpException")
        } finally {
            viewModel.verificationStatus.value = false
        }
    }
}
