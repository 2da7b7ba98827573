package de.talrato.c24.signup.pages.account.email.viewmodel

class EmailMatchCheck(
    private val viewModel: EmailViewModel,
    private val email: String,
    private val confirmEmail: String
) {
    /**
     * Emits true only when both addresses are filled, carry no error and are exactly equal.
     */
    suspend operator fun invoke() {
        viewModel.loadingFlow.emit(
            email.isNotBlank()
                    && confirmEmail.isNotBlank()
                    && viewModel.emailError.value == null
                    && viewModel.confirmEmailError.value == null
                    && email == confirmEmail
        )
    }
}
