package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Shows the account loading on the error view's retry button; null counts as not loading.
 */
class LoadingObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        binding.errorView.setRetryButtonIsLoading(loading == true)
    }
}
