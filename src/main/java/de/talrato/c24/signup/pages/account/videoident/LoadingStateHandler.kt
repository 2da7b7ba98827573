package de.talrato.c24.signup.pages.account.videoident

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.databinding.SecurityScreenBinding

/**
 * Switches the next button into or out of its loading state per flag.
 */
internal class LoadingStateHandler(
    private val binding: SecurityScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.nextButton)
    }
}
