/*
 * Singleton text-change handler that ignores the text it receives.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

internal object TextChangedLambda : (String) -> Unit {

    override fun invoke(p1: String) = Unit
}
