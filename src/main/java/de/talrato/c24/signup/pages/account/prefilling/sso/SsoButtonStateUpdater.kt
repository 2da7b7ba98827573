/*
 * Passes each loading flag unchanged, together with the confirmation layout's primary button, to
 * the mobile number verification helper's setButtonLoading.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoButtonStateUpdater(private val binding: DataConfirmationBinding) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(
            isLoading,
            binding.buttons.primaryButton,
        )
    }
}
