/*
 * Adapts a listener into a no-argument handler whose call invokes onConfirmClicked.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

internal class OnBackClickedLambda(private val listener: PaymentologyConfirmationListener) :
    () -> Unit {

    override fun invoke() {
        listener.onConfirmClicked()
    }
}
