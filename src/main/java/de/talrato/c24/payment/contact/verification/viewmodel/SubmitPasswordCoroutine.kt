/*
 * Sends the entered password to moneyTransferUseCase.confirm as a Password authentication for the
 * view model's contact. The response goes to handleConfirmResponse with backend failures and
 * detail both off. The submitting flag is cleared afterwards.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod

public class SubmitPasswordCoroutine(
    private val viewModel: ContactVerificationViewModel,
    private val password: CharSequence,
) {
    /** The name the view model runs this step under. */
    public suspend fun execute(): Unit = invoke()

    public suspend operator fun invoke() {
        viewModel.logInfo("ContactMoneySendVerificationViewModel -user entered password")
        // The password becomes a String only for this call, and the unnamed last argument is
        // false.
        viewModel.moneyTransferUseCase.confirm(
            password = password.toString(),
            transactionId = viewModel.verificationCode,
            activationCode = viewModel.transactionId,
            contact = viewModel.contactItem,
            authenticationMethod = AuthenticationMethod.Password,
            false,
        ).also {
            viewModel.handleConfirmResponse(
                response = it,
                showBackendFailure = false,
                hasDetail = false,
            )
        }
        // Reached only when confirm and handleConfirmResponse return normally; if either throws,
        // submittingState keeps its value.
        viewModel.submittingState.value = false
    }
}
