/*
 * Shows a DialogData event as an alert whose action is OpenAppSettingsAction for the same
 * fragment.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class DialogRetryHandler(private val fragment: CashMapFragment) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        if (!consumableValue.consumed) {
            // The event is marked consumed before showing, so a repeated delivery opens no second
            // dialog.
            consumableValue.consumed = true
            consumableValue.value.let { dialogData ->
                fragment.showAlertDialog(dialogData, OpenAppSettingsAction(fragment))
            }
        }
    }
}
