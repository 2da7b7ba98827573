/*
 * Shows a dialog at most once per consumable event. It sets the consumed flag before showing, so a
 * redelivered event is skipped, and passes the dialog data and positive button callback to the
 * fragment.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketHasAuthHoldsDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class AlertEventObserver(
    private val fragment: PocketSettingsFragment
) : (ConsumableValue<PocketHasAuthHoldsDialogData>) -> Unit {
    override fun invoke(event: ConsumableValue<PocketHasAuthHoldsDialogData>) {
        if (!event.consumed) {
            event.consumed = true
            val message = event.value
            fragment.showAlertDialog(message.dialogData, message.positiveButtonCallback)
        }
    }
}
