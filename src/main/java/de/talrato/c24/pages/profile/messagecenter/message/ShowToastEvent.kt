/*
 * Shows a toast once per event, with the event value used as a string resource id.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowToastEvent(private val fragment: MessageFragment) : Function1<ConsumableValue<Int>, Unit> {

    override fun invoke(event: ConsumableValue<Int>) {
        if (!event.consumed) {
            // Setting consumed first makes a second delivery of the same event a no-op.
            event.consumed = true
            val message = fragment.getString(event.value)
            fragment.showImageToast(message)
        }
    }
}
