/*
 * Closes the fragment's keyboard once per event; the value is marked consumed first, so delivering
 * the same value again does nothing.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.base.lifecycle.ConsumableValue

class KeyboardCloser(
    val fragment: MoneyTransferVerificationFragment
) : Function1<ConsumableValue<Unit>, Unit> {
    override fun invoke(p0: ConsumableValue<Unit>) {
        if (!p0.consumed) {
            p0.consumed = true
            fragment.closeKeyboard()
        }
    }
}
