/*
 * Calls the listener's onBottomSheetDismiss; the receiver is the only state it keeps.
 */
package de.talrato.c24.payment.chargeback.screen

class BottomSheetDismissReference (
    private val receiver: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        receiver.onBottomSheetDismiss()
    }
}
