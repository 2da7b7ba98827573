package de.talrato.c24.payment.chargeback.screen

/**
 * Shared callback whose invocation does nothing at all.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
