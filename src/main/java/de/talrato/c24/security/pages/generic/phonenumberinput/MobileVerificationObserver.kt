/*
 * A (Boolean) -> Unit function that passes each phone number validity flag, together with the
 * form's next button, to MobileNumberVerificationHelpers.setButtonEnabled.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding

internal class MobileVerificationObserver(userBinding: SecurityPhoneNumberFormBinding) : (Boolean) -> Unit {
    private val binding: SecurityPhoneNumberFormBinding = userBinding

    override fun invoke(isPhoneNumberValid: Boolean) {
        MobileNumberVerificationHelpers.setButtonEnabled(
            isPhoneNumberValid,
            binding.nextButton
        )
    }

}
