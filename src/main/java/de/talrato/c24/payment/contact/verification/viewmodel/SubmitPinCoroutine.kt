/*
 * Confirms the transfer with the entered PIN through the same use case call as the password path,
 * but with authenticationMethod Pin. Unlike that path, it can be launched directly as a coroutine
 * block, whose override only forwards to the no-argument invoke.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod

public class SubmitPinCoroutine(
    private val viewModel: ContactVerificationViewModel,
    private val pin: CharSequence,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    public suspend operator fun invoke() {
        viewModel.logInfo("ContactMoneySendVerificationViewModel -user entered pin")
        // The result is null-checked here, so a null response skips handleConfirmResponse while
        // the flag below is still cleared.
        viewModel.moneyTransferUseCase.confirm(
            password = pin.toString(),
            transactionId = viewModel.verificationCode,
            activationCode = viewModel.transactionId,
            contact = viewModel.contactItem,
            authenticationMethod = AuthenticationMethod.Pin,
            false,
        )?.also {
            // hasDetail is true exactly when the response carries a non-null detail.
            viewModel.handleConfirmResponse(
                response = it,
                showBackendFailure = false,
                hasDetail = it.detail != null,
            )
        }
        // This is not in a finally block, so an exception from confirm or handleConfirmResponse
        // leaves the flag set.
        viewModel.submittingState.value = false
    }
}
