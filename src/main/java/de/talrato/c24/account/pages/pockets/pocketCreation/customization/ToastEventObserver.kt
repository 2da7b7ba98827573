/*
 * Shows a one-shot String event as an animated image toast, marking it consumed first so it
 * appears only once.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

class ToastEventObserver(
    private val fragment: PocketCustomizationFragment,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        if (event.consumed) {
            return
        }

        event.consumed = true
        // The value must be a String, or this cast throws.
        val message = event.value as String
        ImageToast(
            context = fragment.requireContext(),
            text = message,
            yOffset = 64,
        ).playAnimationAndShow()
    }
}
