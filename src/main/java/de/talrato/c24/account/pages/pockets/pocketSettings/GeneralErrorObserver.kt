/*
 * Shows the general error text as a snackbar at most once per event. The Unit payload carries
 * nothing, so the event itself is the signal, and the consumed flag stops a repeat.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar

internal class GeneralErrorObserver(
    private val fragment: PocketSettingsFragment
) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(event: ConsumableValue<Unit>) {
        if (!event.consumed) {
            event.consumed = true
            fragment.getString(R.string.general_error)
                .also { message -> fragment.showSnackbar(message) }
        }
    }
}
