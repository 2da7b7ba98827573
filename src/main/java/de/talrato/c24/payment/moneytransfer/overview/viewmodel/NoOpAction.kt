/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

public object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
