/*
 * Passes each Boolean straight to a shared helper that enables or disables the next button. As a
 * (Boolean) -> Unit it can be registered directly as an observer.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding

/**
 * Handles enabling and disabling the "next" button.
 */
class NextButtonEnabler(
    private val binding: PinSecurityLoadingBinding,
): (Boolean) -> Unit {

    override fun invoke(activateNextButton: Boolean) {
        MobileNumberVerificationHelpers.setButtonEnabled(activateNextButton, binding.nextButton)
    }
}
