/*
 * Shows or hides the custom time range error view from a one-shot Boolean event. If the event is
 * already marked handled, it is ignored, so the same delivery cannot toggle the view a second
 * time.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class CustomTimeRangeErrorVisibility(
    private val binding: TransactionFilterBinding
) : (ConsumableValue<Boolean>) -> Unit {
    override fun invoke(it: ConsumableValue<Boolean>) {
        if (!it.hasBeenHandled) {
            it.hasBeenHandled = true
            val visible = it.content
            binding.customTimeRangeView.customTimeRangeError.isVisible = visible
        }
    }
}
