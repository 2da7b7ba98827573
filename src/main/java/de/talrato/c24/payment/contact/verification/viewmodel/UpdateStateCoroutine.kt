package de.talrato.c24.payment.contact.verification.viewmodel

public class UpdateStateCoroutine(
    private val viewModel: ContactVerificationViewModel,
) {
    /** The name the view model runs this step under. */
    public suspend fun execute(): Unit = invoke()

    public suspend operator fun invoke() {
        // Updates the blocked flag from resetPreferences without touching the push setting or the
        // token.
        viewModel.biometricBlockedState.value = viewModel.biometricTokenRepository.resetPreferences()
    }
}
