/*
 * Runs the submit step of the change-email form as a coroutine block. It checks the address first
 * and the confirmation only if the address passed, then compares them ignoring case, and calls
 * submitNewEmail only when all three checks succeed.
 */
package de.talrato.c24.pages.profile.settings.editemail.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SubmitEmailChangeLambda(
    private val viewModel: EditEmailViewModel,
    private val email: String?,
    private val confirmEmail: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val isEmailValidated = viewModel.validateEmailField(email.toString(), viewModel.emailError)

        val isConfirmEmailValidated = if (isEmailValidated) {
            viewModel.validateEmailField(confirmEmail.toString(), viewModel.confirmEmailError)
        } else {
            // Clears a stale confirmation error while the address itself is invalid.
            viewModel.confirmEmailError.value = null
            false
        }

        if (isConfirmEmailValidated && viewModel.checkEmailsMatch(email.toString(), confirmEmail.toString())) {
            viewModel.submitNewEmail(email.toString())
        }
    }
}
