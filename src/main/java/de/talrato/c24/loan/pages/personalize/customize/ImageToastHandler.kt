/*
 * Shows an image toast for a string event only once, marking the event consumed before showing it.
 */
package de.talrato.c24.loan.pages.personalize.customize

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

/**
 * Function that handles the event to show an image toast
 */
class ImageToastHandler(private val fragment: LoanCustomizationChangeFragment) : (ConsumableValue<String>) -> Unit {
    override fun invoke(value: ConsumableValue<String>) {
        if (!value.consumed) {
            value.consumed = true
            // requireContext throws if the fragment is not attached.
            ImageToast(fragment.requireContext(), value.value, yOffset = 64).playAnimationAndShow()
        }
    }
}
