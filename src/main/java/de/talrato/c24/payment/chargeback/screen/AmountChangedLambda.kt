/*
 * Forwards each entered amount, unchanged, to the listener's onAmountChanged.
 */
package de.talrato.c24.payment.chargeback.screen

class AmountChangedLambda (
    private val viewModel: ChargebackScreenListener
) : Function1<Double, Unit> {
    override fun invoke(p1: Double) {
        viewModel.onAmountChanged(p1)
    }
}
