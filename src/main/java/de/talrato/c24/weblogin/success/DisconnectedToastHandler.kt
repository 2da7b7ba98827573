/*
 * Shows the "disconnected" image toast for a disconnect event delivered as a ConsumableValue. It
 * marks the value consumed before showing it, so a redelivery of the same LiveData value, for
 * example after the view is recreated, shows nothing.
 */
package de.talrato.c24.weblogin.success

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

class DisconnectedToastHandler(private val fragment: WebLoginSuccessFragment) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<Unit>) {
        // The toast is only shown once per disconnect event
        if (!consumableValue.consumed) {
            consumableValue.consumed = true

            // requireContext throws when the fragment is not attached, so this handler must only
            // run while the view is alive.
            val context = fragment.requireContext()
            val string = fragment.getString(R.string.web_login_disconnected)
            ImageToast(context, string, yOffset = 64).playAnimationAndShow()
        }
    }
}
