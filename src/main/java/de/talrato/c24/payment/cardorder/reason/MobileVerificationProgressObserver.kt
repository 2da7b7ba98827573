/*
 * Forwards each in-progress flag to the mobile-verification helper, so the loading state of the
 * reason screen's next button follows the flag directly.
 */
package de.talrato.c24.payment.cardorder.reason

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class MobileVerificationProgressObserver(
    val binding: CardBlockReasonBinding
) : (Boolean) -> Unit {
    override fun invoke(isInProgress: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(isInProgress, binding.nextButton)
    }
}
