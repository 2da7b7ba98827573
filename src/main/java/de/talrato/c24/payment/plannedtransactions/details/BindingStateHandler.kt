/*
 * Acts as a (Boolean) -> Unit callback that passes each enabled flag to the shared helper, which
 * enables or disables the details screen's next button.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class BindingStateHandler(
    private val binding: StandingOrderDetailsBinding
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        MobileNumberVerificationHelpers.setButtonEnabled(isEnabled, binding.nextButton)
    }
}
