/*
 * While loading, both email fields are disabled and the next button shows its loading state. When
 * loading ends, both changes are reversed.
 */
package de.talrato.c24.signup.pages.account.email

import de.talrato.c24.signup.databinding.EmailConfirmationBinding

internal class LoadingStateObserver(
    private val binding: EmailConfirmationBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        val isEnabled = !isLoading
        binding.emailInput.setEnabled(isEnabled)
        binding.emailConfirmInput.setEnabled(isEnabled)
        binding.nextButton.setLoading(isLoading)
        return
    }
}
