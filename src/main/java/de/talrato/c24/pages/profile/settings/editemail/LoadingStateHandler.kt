/*
 * Locks both email inputs while loading and sets the next button's loading state to match.
 */
package de.talrato.c24.pages.profile.settings.editemail

import de.talrato.c24.databinding.EmailConfirmBinding

internal class LoadingStateHandler(
    private val binding: EmailConfirmBinding
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.emailLayout.isEnabled = !isLoading
        binding.confirmEmailLayout.isEnabled = !isLoading
        binding.nextButton.setLoading(isLoading)
    }
}
