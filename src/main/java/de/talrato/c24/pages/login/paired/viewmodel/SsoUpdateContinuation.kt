package de.talrato.c24.pages.login.paired.viewmodel

class SsoUpdateContinuation(
    private val viewModel: PairedLoginViewModel
) {
    /**
     * Runs the view model's deep link or intent handling as a separate step.
     */
    suspend operator fun invoke() = with(viewModel) {
        handleDeepLinkOrContinue()
    }
}
