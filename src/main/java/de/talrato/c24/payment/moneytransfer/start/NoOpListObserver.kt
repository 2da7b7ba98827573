/*
 * Ignores every list it receives, so invoking it has no effect.
 */
package de.talrato.c24.payment.moneytransfer.start

object NoOpListObserver : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // no-op
    }
}
