/*
 * Shows each pending alert-dialog event on the overview fragment. The event is marked handled
 * before the dialog is shown, so a value that is delivered again shows nothing.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertDialogObserver(private val fragment: MoneyTransferOverviewFragment) : (ConsumableValue<DialogData>) -> Unit {
  override fun invoke(event: ConsumableValue<DialogData>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      fragment.showAlertDialog(event.content)
    }
  }
}
