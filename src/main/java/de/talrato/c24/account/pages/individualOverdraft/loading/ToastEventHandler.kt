/*
 * Shows an image toast once for each status-message event; the event's value is a string resource
 * id, read as a Number and turned into an Int for getString.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import de.talrato.c24.base.lifecycle.ConsumableValue

internal class ToastEventHandler(
    private val frag: IndividualOverdraftScoringLoadingFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) = with(frag) {
        event as ConsumableValue<*>

        if (!event.consumed) {
            // Marking the event consumed first keeps a redelivered value from showing the toast
            // again.
            event.consumed = true
            showImageToast(text = getString((event.value as Number).toInt()))
        }
    }
}
