/*
 * Handles a one-shot show or hide event for the permanent settings section. The arrow icon rotates
 * at once. Runnables carrying the flag and their target view are posted to the settings card and
 * the type title, so their visibility changes run on a later pass of the UI thread.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class PermanentSettingsVisibility(
    private val binding: TransactionFilterBinding
) : (ConsumableValue<Boolean>) -> Unit {
    override fun invoke(result: ConsumableValue<Boolean>) {
        if (!result.hasBeenHandled) {
            result.hasBeenHandled = true
            val show = result.content
            binding.arrowIcon.animateRotation(show, true)
            binding.permanentSettingsCard.post(ViewVisibilityRunnable(show, binding.permanentSettingsCard))
            binding.typeTitle.post(ViewVisibilityRunner(show, binding.typeTitle))
        }
    }
}
