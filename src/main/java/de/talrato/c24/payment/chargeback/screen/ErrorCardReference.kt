/*
 * Calls the listener's onErrorCardPressed and serves as the action of the error states.
 */
package de.talrato.c24.payment.chargeback.screen

class ErrorCardReference (
    private val receiver: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        receiver.onErrorCardPressed()
    }
}
