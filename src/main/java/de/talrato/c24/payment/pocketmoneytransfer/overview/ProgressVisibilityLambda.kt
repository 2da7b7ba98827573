package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.PocketTransferOverviewBinding

class ProgressVisibilityLambda(
    private val binding: PocketTransferOverviewBinding
) : (Boolean?) -> Unit {

    /**
     * Controls whether the next button is enabled; null is passed through unchanged.
     */
    override fun invoke(it: Boolean?) {
        MobileNumberVerificationHelpers.setButtonEnabled(it, binding.nextButton)
    }
}
