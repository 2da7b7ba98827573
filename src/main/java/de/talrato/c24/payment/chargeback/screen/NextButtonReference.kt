/*
 * Calls the listener's onNextClicked and serves as the sticky button's click action.
 */
package de.talrato.c24.payment.chargeback.screen

class NextButtonReference (
    private val receiver: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        receiver.onNextClicked()
    }
}
