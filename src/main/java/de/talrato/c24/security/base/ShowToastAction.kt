/*
 * Shows a message from the view model once, as an animated ImageToast. The consumed flag is set
 * first, so a replayed value does not show the toast again.
 */
package de.talrato.c24.security.base

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

class ShowToastAction(private val fragment: BiometricFragment<*>) : (ConsumableValue<String>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<String>) {
        if (consumableValue.consumed) return
        consumableValue.consumed = true
        val value = consumableValue.value

        ImageToast(
            fragment.requireContext(),
            value,
            yOffset = 64
        ).playAnimationAndShow()
    }
}
