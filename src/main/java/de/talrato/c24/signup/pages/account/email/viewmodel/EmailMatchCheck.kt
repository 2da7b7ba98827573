/*
 * Tells loadingFlow whether the email form is complete and consistent, by emitting a single
 * boolean worked out from both inputs and the current error values.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

import kotlinx.coroutines.CoroutineScope

class EmailMatchCheck(
    private val viewModel: EmailViewModel,
    private val email: String,
    private val confirmEmail: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadingFlow.emit(
            email.isNotBlank()
                    && confirmEmail.isNotBlank()
                    && viewModel.emailError.value == null
                    && viewModel.confirmEmailError.value == null
                    && email == confirmEmail
        )
    }
}
