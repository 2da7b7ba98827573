/*
 * Writes a one-shot new receiver account into the transfer view model as its receiverAccountData.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import kotlin.jvm.internal.Lambda

class RecipientPrefillHandler(
    val fragment: MoneyTransferStartFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(newReceiver: Any?) {
        (newReceiver as ConsumableValue<MoneyTransferReceiverAccountData>).let {
            if (!it.consumed) {
                it.consumed = true
                // If the fragment has no transfer view model, the value is still marked consumed
                // and is dropped.
                fragment.transferViewModel?.setTransferData(receiverAccountData = it.value)
            }
        }
    }
}
