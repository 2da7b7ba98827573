/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

public object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
