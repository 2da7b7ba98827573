/*
 * Forwards a one-shot balance event to the fragment's transfer view model as its balance info, at
 * most once per ConsumableValue wrapper.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import kotlin.jvm.internal.Lambda

internal class AccountSelectionEventHandler(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(1),
    (ConsumableValue<MoneyTransferBalance>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<MoneyTransferBalance>) {
        consumableValue.run {
            if (!consumed) {
                // The value counts as consumed even if transferViewModel is null, so the balance
                // is then lost and not retried.
                consumed = true
                fragment.transferViewModel?.setTransferDetails(balanceInfo = value)
            }
        }
    }
}
