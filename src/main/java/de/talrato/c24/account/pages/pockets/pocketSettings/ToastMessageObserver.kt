/*
 * Shows a text message as an animated image toast with a y offset of 64, at most once per event.
 * The consumed flag is set before showing, so a redelivered event is skipped.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

internal class ToastMessageObserver(
    private val fragment: PocketSettingsFragment
) : (ConsumableValue<String>) -> Unit {
    override fun invoke(event: ConsumableValue<String>) {
        if (!event.consumed) {
            event.consumed = true
            val message = event.value
            ImageToast(
                context = fragment.requireContext(),
                text = message,
                yOffset = 64,
            ).playAnimationAndShow()
        }
    }
}
