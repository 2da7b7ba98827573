/*
 * Turns a receiver into an onFinishClicked callback, casting it to
 * PaymentologyConfirmationListener on each call.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen


internal class FinishClickedReference(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentologyConfirmationListener).onFinishClicked()
    }
}
