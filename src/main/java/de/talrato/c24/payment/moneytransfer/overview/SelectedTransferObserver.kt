/*
 * Copies a newly selected receiver account into the shared transfer data. Each event is consumed
 * only once.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData

class SelectedTransferObserver(private val fragment: MoneyTransferOverviewFragment) : (ConsumableValue<MoneyTransferReceiverAccountData?>) -> Unit {
  override fun invoke(event: ConsumableValue<MoneyTransferReceiverAccountData?>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      val consumableValue = event.content

      // The comparison uses data-class style equality on the account data. setTransferData is
      // skipped when the value has not changed, which avoids redundant updates; a null receiver
      // still replaces a non-null one.
      if (fragment.transferViewModel?.transferData?.receiverAccountData != consumableValue) {
        fragment.transferViewModel?.setTransferData(receiverAccountData = consumableValue)
      }
    }
  }
}
