/*
 * Calls the listener's onBackClicked each time it is invoked.
 */
package de.talrato.c24.payment.chargeback.screen

class OnBackClickedLambda (
    private val viewModel: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
