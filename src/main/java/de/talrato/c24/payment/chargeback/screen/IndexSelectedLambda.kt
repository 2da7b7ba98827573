/*
 * Forwards each selected radio index, unchanged, to the listener's onBulletSelected.
 */
package de.talrato.c24.payment.chargeback.screen

class IndexSelectedLambda (
    private val viewModel: ChargebackScreenListener
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        viewModel.onBulletSelected(p1)
    }
}
