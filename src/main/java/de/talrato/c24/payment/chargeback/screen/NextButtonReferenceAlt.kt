/*
 * Calls onNextClicked on the listener, the same call that NextButtonReference makes.
 */
package de.talrato.c24.payment.chargeback.screen

class NextButtonReferenceAlt (
    private val receiver: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        receiver.onNextClicked()
    }
}
