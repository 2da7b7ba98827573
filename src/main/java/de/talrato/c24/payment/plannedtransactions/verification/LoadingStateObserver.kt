package de.talrato.c24.payment.plannedtransactions.verification

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding

/**
 * An observer for the loading state.
 *
 * While loading, the progress bar is shown if the next button is hidden.
 * The next button is put into its loading state.
 */
class LoadingStateObserver(
    private val binding: PinSecurityLoadingBinding,
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        binding.progressBar.run {
            // The progress bar is shown only while the next button is hidden, as in PIN mode;
            // otherwise the button's own loading state shows progress.
            isVisible = isLoading && !this@LoadingStateObserver.binding.nextButton.isVisible
        }
        binding.nextButton.isLoading = isLoading
    }
}
