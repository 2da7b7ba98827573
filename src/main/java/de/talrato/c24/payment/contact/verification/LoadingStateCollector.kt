package de.talrato.c24.payment.contact.verification

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.PinSecurityBinding

/**
 * This reads the next button's visibility, so it depends on the secret type having been applied
 * first.
 */
internal class LoadingStateCollector(private val binding: PinSecurityBinding) : suspend (Boolean) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(binding: PinSecurityBinding, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(binding)

    override suspend operator fun invoke(loading: Boolean) {
        binding.run {
            // The separate loading view is only needed while the next button is hidden.
            confirmLoadingView.isVisible =
                loading && !nextButton.isVisible
            // The button receives the loading state even while it is hidden.
            nextButton.setLoading(loading)
        }
    }
}
