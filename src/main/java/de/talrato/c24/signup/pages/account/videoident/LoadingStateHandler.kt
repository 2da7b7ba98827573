package de.talrato.c24.signup.pages.account.videoident

import de.talrato.c24.security.databinding.SecurityScreenBinding

/**
 * Enables the next button while the ident can start (the view model's bannerState: within the support hours, the consent given).
 */
internal class LoadingStateHandler(
    private val binding: SecurityScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(canStart: Boolean) {
        binding.nextButton.isEnabled = canStart
    }
}
