/*
 * Observer for a consumable event that carries a String, shown once as an image toast with a y
 * offset of 64.
 */
package de.talrato.c24.security.base

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

class ToastMessageObserver(private val page: SecurityBasePage<*, *>) : (ConsumableValue<*>) -> Unit {
    override fun invoke(consumable: ConsumableValue<*>) {
        if (!consumable.consumed) {
            consumable.consumed = true
            // The cast throws if the event holds anything other than a String.
            val message = consumable.value as String
            ImageToast(page.requireContext(), message, yOffset = 64).playAnimationAndShow()
        }
    }
}
