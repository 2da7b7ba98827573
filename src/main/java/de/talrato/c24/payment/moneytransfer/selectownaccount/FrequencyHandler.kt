/*
 * Applies a one-shot frequency event as the transfer schedule, but only when the transfer data has
 * no frequency yet.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.jvm.internal.Lambda

internal class FrequencyHandler(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(1),
    (ConsumableValue<Frequency>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<Frequency>) {
        consumableValue.run {
            if (!consumed) {
                consumed = true
                // A frequency already in the transfer data wins, and the event is still consumed
                // and dropped. A null view model or null transferData also passes this check, but
                // setSchedule then runs only if the view model exists.
                if (fragment.transferViewModel?.transferData?.frequency == null) {
                    fragment.transferViewModel?.setSchedule(frequency = value)
                }
            }
        }
    }
}
