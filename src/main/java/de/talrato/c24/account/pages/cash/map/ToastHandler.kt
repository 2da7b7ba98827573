/*
 * Shows an event's string resource as an image toast, at most once per event.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.base.lifecycle.ConsumableValue

class ToastHandler(private val fragment: CashMapFragment) : (ConsumableValue<Int>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<Int>) {
        if (!consumableValue.consumed) {
            consumableValue.consumed = true
            val value = consumableValue.value
            // The event value is a string resource id, resolved through the fragment's getString
            // before the toast is shown.
            val text = fragment.getString(value)
            fragment.showImageToast(text)
        }
    }
}
