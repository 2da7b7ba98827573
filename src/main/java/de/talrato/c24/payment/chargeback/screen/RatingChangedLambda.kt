package de.talrato.c24.payment.chargeback.screen

/**
 * Forwards the chosen rating value unchanged to onOptionSelected, with no range check here.
 */
class RatingChangedLambda (
    private val viewModel: ChargebackScreenListener
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        viewModel.onOptionSelected(p1)
    }
}
