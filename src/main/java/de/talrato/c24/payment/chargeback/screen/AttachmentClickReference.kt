/*
 * Calls the listener's onAttachmentClicked each time it is invoked; it takes no arguments.
 */
package de.talrato.c24.payment.chargeback.screen

class AttachmentClickReference (
    private val receiver: ChargebackScreenListener
) : Function0<Unit> {
    override fun invoke() {
        receiver.onAttachmentClicked()
    }
}
