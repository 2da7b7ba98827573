/*
 * Shows the retry button for true and sets it to GONE for false.
 */
package de.talrato.c24.sca.pages.base.verification

import android.view.View
import de.talrato.c24.sca.databinding.ScaVerificationBinding

class RetryButtonVisibilitySetter(
    private val binding: ScaVerificationBinding,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        binding.scaVerificationPinCodeErrorRetryButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}
