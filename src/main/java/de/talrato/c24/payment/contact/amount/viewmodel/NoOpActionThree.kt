/*
 * Stateless singleton no-argument callback whose invoke returns immediately, doing nothing.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

object NoOpActionThree : () -> Unit {
    override fun invoke() {}
}
