/*
 * Turns a receiver into an onPinChangeClicked callback, casting it to
 * PaymentologyConfirmationListener on each call.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen


internal class PinChangeClickedReference(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentologyConfirmationListener).onPinChangeClicked()
    }
}
