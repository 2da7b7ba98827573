/*
 * Resets biometric state while the submitting flag is shown: disables push, clears the access
 * token and stores the preferences reset result as the blocked flag.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

public class LoadDataCoroutine(
    private val viewModel: ContactVerificationViewModel,
) {
    public suspend operator fun invoke() {
        try {
            viewModel.submittingState.value = true
            viewModel.biometricTokenRepository.setPushEnabled(false)
            viewModel.biometricTokenRepository.clearAccessToken()
            viewModel.biometricBlockedState.value = viewModel.biometricTokenRepository.resetPreferences()
        } finally {
            viewModel.submittingState.value = false
        }
    }
}
