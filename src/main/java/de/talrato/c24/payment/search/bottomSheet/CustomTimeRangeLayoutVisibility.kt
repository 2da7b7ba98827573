/*
 * Sets the visibility of the custom time range layout straight from each Boolean it receives.
 * There is no one-shot check, so every value delivered is applied.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.TransactionFilterBinding

internal class CustomTimeRangeLayoutVisibility(
    private val binding: TransactionFilterBinding
) : (Boolean) -> Unit {
    override fun invoke(customTimeRangeVisible: Boolean) {
        binding.customTimeRangeLayout.isVisible = customTimeRangeVisible
    }
}
