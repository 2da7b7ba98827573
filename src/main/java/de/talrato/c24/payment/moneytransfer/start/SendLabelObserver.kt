package de.talrato.c24.payment.moneytransfer.start

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Shows the next button's loading state while the IBAN check runs; null counts as not loading.
 */
class SendLabelObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        MobileNumberVerificationHelpers.setButtonLoading(loading == true, binding.nextButton)
    }
}
