/*
 * Copies a newly emitted sender account into the shared transfer data, consuming each event once.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData

class TransferDataChangeObserver(private val fragment: MoneyTransferOverviewFragment) : (ConsumableValue<MoneyTransferSenderAccountData?>) -> Unit {
  override fun invoke(event: ConsumableValue<MoneyTransferSenderAccountData?>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      val consumableValue = event.content

      // setTransferData runs only when the sender differs from the current one, and a null value
      // still clears a set sender.
      if (fragment.transferViewModel?.transferData?.senderAccountData != consumableValue) {
        fragment.transferViewModel?.setTransferData(senderAccountData = consumableValue)
      }
    }
  }
}
