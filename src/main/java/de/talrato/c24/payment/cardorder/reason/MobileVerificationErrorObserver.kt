/*
 * Forwards each error flag to the mobile-verification helper, passing it straight through as the
 * enabled argument for the reason screen's next button.
 */
package de.talrato.c24.payment.cardorder.reason

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class MobileVerificationErrorObserver(
    val binding: CardBlockReasonBinding
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        MobileNumberVerificationHelpers.setButtonEnabled(isError, binding.nextButton)
    }
}
