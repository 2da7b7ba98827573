/*
 * Observer that sets the login button's loading state from a Boolean through the verification
 * helper. The fragment feeds it the errorMessage LiveData.
 */
package de.talrato.c24.pages.onboarding

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.databinding.OnboardingCarouselBinding

class MobileVerificationHandler(private val binding: OnboardingCarouselBinding) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(
            flag = isLoading,
            button = binding.loginButton
        )
    }
}
