/*
 * Shows an image toast once per event, using the event's value as a string resource ID.
 */
package de.talrato.c24.pages.residentpermitupdateident

import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowToastEventHandler(
    private val fragment: ResidentPermitUpdateIdentLoadingFragment,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        // each event is handled only once
        if (!event.consumed) {
            // The event is marked consumed before the toast is shown, so a later delivery of the
            // same event shows nothing.
            event.consumed = true
            val messageRes = event.value as Int
            fragment.showImageToast(fragment.getString(messageRes))
        }
    }
}
