/*
 * Singleton function object that does nothing when invoked.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

internal object NoOpLambda : () -> Unit {

    override fun invoke() = Unit
}
