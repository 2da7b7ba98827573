package de.talrato.c24.signup.pages.autoident.viewmodel

internal class EmitTrueContinuation(
    private val autoIdentViewModel2: AutoIdentViewModel2
) {

    /**
     * Suspends until eventFlow2 accepts the true value.
     */
    suspend operator fun invoke(): Unit {
        autoIdentViewModel2.eventFlow2.emit(true)
    }
}
