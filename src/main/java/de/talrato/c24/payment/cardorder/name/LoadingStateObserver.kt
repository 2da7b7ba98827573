/*
 * Shows either the progress bar or the next button: while loading, the bar is visible and the
 * button hidden, and the reverse otherwise.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.CardSecurityBinding

internal class LoadingStateObserver(
    private val binding: CardSecurityBinding,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.progressBar.isVisible = value

        binding.nextButton.isVisible = !value
    }
}
