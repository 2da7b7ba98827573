/*
 * Forwards each new toggle state, unchanged, to the listener's onCheckboxChanged.
 */
package de.talrato.c24.payment.chargeback.screen

class ToggleChangedLambda (
    private val viewModel: ChargebackScreenListener
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.onCheckboxChanged(p1)
    }
}
