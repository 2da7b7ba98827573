/*
 * Shows the progress bar when the value is true and hides it when false; no other view changes.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.CardSecurityBinding

internal class ProgressVisibilityObserver(
    private val binding: CardSecurityBinding,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.progressBar.isVisible = value
    }
}
