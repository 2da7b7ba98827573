/*
 * Submits a biometric token for the view model's transaction and passes the repository's response
 * to handleResponse with showPinError true. It is a suspend block over CoroutineScope that reads
 * and writes the view model's shared state directly.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.CoroutineScope

internal class BiometricsVerificationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val secret: String
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: ReturnTransactionVerificationViewModel, secret: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, secret)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verificationStatus.value = true
        try {
            val response =
                viewModel.returnTransactionRepository.returnTransactionBiometricVerification(
                    biometricToken = secret,
                    transactionId = viewModel.transactionId
                )
            viewModel.handleResponse(
                response = response,
                showPinError = true
            )
        } catch (e: BaseResponseException) {
            viewModel.logInfo("[ReturnTransactionViewModel] onBiometricsVerifiedSuccessfully UnhandledHttpException")
        } finally {
            // Resetting in finally puts the flag back to false after success, after a caught
            // BaseResponseException, and when any other exception propagates.
            viewModel.verificationStatus.value = false
        }
    }
}
