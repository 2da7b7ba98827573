/*
 * Forwards one-shot instant payment data to the transfer view model's transfer details. The event
 * is consumed even when that view model is null, in which case the data is dropped.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import kotlin.jvm.internal.Lambda

internal class TransferEventHandler(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(1),
    (ConsumableValue<InstantPaymentData>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<InstantPaymentData>) {
        consumableValue.run {
            if (!consumed) {
                consumed = true
                fragment.transferViewModel?.setTransferDetails(instantPaymentData = value)
            }
        }
    }
}
