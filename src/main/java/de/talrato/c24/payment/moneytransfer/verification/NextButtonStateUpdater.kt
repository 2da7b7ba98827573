/*
 * Passes the enabled flag for the next button to MobileNumberVerificationHelpers.setButtonEnabled,
 * which gets both the flag and the button itself.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.PinSecurityBinding

class NextButtonStateUpdater(val binding: PinSecurityBinding) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        MobileNumberVerificationHelpers.setButtonEnabled(p0, binding.nextButton)
    }
}
