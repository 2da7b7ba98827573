/*
 * Passes each verification result, together with the binding's next button, to
 * MobileNumberVerificationHelpers.setButtonEnabled, so the button state follows every reported
 * Boolean.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.databinding.SecurityScreenBinding

class VideoVerificationResultLambda(
    private val binding: SecurityScreenBinding,
) : (Boolean) -> Unit {
    override fun invoke(verificationResult: Boolean) {
        MobileNumberVerificationHelpers.setButtonEnabled(verificationResult, binding.nextButton)
    }
}
