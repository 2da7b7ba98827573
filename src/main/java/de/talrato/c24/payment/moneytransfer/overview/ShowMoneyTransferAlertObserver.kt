/*
 * Turns each pending money-transfer dialog event into a generic alert.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferDialogData

class ShowMoneyTransferAlertObserver(private val fragment: MoneyTransferOverviewFragment): (ConsumableValue<MoneyTransferDialogData>) -> Unit {
  override fun invoke(event: ConsumableValue<MoneyTransferDialogData>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      val consumableValue = event.content

      // Only the title, message and button labels are copied into DialogData.
      val dialogData = DialogData(
        title = consumableValue.title,
        message = consumableValue.message,
        negativeButton = consumableValue.negativeButton,
        positiveButton = consumableValue.positiveButton
      )

      // The event's action runs on the positive button, and its cancel callback runs on the
      // negative button.
      fragment.showAlertDialog(
        dialogData = dialogData,
        onPositive = consumableValue.action,
        onNegative = consumableValue.cancel
      )
    }
  }
}
