/*
 * Calls the listener's onCloseClicked each time it is invoked.
 */
package de.talrato.c24.payment.chargeback.screen

class OnCloseClickedLambda (
    private val viewModel: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCloseClicked()
    }
}
