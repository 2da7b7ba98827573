/*
 * Submits the entered password for the view model's transaction and passes the repository's
 * response to handleResponse. verificationStatus is set true before the request and reset to false
 * in finally, whatever the outcome.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.CoroutineScope

internal class PasswordVerificationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val password: CharSequence
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: ReturnTransactionVerificationViewModel, password: CharSequence, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, password)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verificationStatus.value = true
        try {
            val response =
                viewModel.returnTransactionRepository.returnTransactionPasswordVerification(
                    password = password.toString(),
                    transactionId = viewModel.transactionId
                )
            // showPinError is false on this path, while the PIN and biometric blocks pass true.
            viewModel.handleResponse(
                response = response,
                showPinError = false
            )
        } catch (e: BaseResponseException) {
            // A BaseResponseException is logged with a fixed message and swallowed, so
            // handleResponse is not called and no error reaches the caller.
            viewModel.logInfo("[ReturnTransactionViewModel] onVerificationPasswordEntered UnhandledHttpException")
        } finally {
            viewModel.verificationStatus.value = false
        }
    }
}
