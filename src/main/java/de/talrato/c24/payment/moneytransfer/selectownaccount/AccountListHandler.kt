/*
 * Hands a one-shot list of receiver accounts from an observed ConsumableValue to the fragment's
 * transfer view model. The wrapper is marked consumed first, so each wrapper is handled at most
 * once.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import kotlin.jvm.internal.Lambda

internal class AccountListHandler(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(1),
    (ConsumableValue<List<MoneyTransferReceiverAccountData>>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<List<MoneyTransferReceiverAccountData>>) {
        consumableValue.run {
            if (!consumed) {
                // The flag is set even when transferViewModel is null, so the list is then dropped
                // rather than kept for later.
                consumed = true
                fragment.transferViewModel?.setTransferData(receiverAccountList = value)
            }
        }
    }
}
