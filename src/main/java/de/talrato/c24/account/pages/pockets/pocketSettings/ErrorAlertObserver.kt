/*
 * Shows an error dialog from a consumable event at most once. Marking the event consumed before
 * showing means a repeated delivery shows nothing.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class ErrorAlertObserver(
    private val fragment: PocketSettingsFragment
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(event: ConsumableValue<DialogData>) {
        if (!event.consumed) {
            event.consumed = true
            fragment.showAlertDialog(event.value)
        }
    }
}
