/*
 * Mirrors one loading flag onto two buttons, the next button through
 * MobileNumberVerificationHelpers and the error view's retry button, so both show the same state.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class RetryLoadingObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(loading, binding.nextButton)
        binding.errorView.setRetryButtonIsLoading(loading)
    }
}
