/*
 * Acts on consumable values: an unconsumed one is marked consumed, and its Boolean is forwarded to
 * the fragment's transfer view model as hasTemplate.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.lifecycle.ConsumableValue

class ConsumableEventObserver(
    private val fragment: MoneyTransferOverviewFragment
) : (ConsumableValue<*>) -> Unit {

    override fun invoke(value: ConsumableValue<*>) {
        if (value.consumed.not()) {
            value.consumed = true

            val hasTemplate = value.value as Boolean
            fragment.transferViewModel?.setTransferDetails(hasTemplate = hasTemplate)
        }
    }
}
