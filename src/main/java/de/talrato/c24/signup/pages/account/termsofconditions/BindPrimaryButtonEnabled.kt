/*
 * Enables or disables the primary button from an observed value through the shared
 * mobile-verification helper.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class BindPrimaryButtonEnabled(private val binding: ScoringConfirmBinding): Function1<Any?, Unit> {
    override fun invoke(isEnabled: Any?) {
        // A null value counts as false here, so the button stays disabled until a real true
        // arrives.
        MobileNumberVerificationHelpers.setButtonEnabled(
            (isEnabled as Boolean?) == true,
            binding.buttons.primaryButton
        )
    }
}
