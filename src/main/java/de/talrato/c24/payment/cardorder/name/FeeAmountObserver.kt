/*
 * Copies each fee amount it receives, null included, into the shared card order.
 */
package de.talrato.c24.payment.cardorder.name

internal class FeeAmountObserver(
    private val fragment: CardOrderNameFragment,
) : (Double?) -> Unit {
    override fun invoke(fee: Double?) {
        fragment.sharedCardOrderViewModel.updateCardOrder(feeAmount = fee)
    }
}
