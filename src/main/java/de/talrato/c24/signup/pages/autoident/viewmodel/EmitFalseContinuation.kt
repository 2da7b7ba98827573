package de.talrato.c24.signup.pages.autoident.viewmodel

internal class EmitFalseContinuation(
    private val autoIdentViewModel2: AutoIdentViewModel2
) {

    /**
     * Suspends until eventFlow2 accepts the false value.
     */
    suspend operator fun invoke(): Unit {
        autoIdentViewModel2.eventFlow2.emit(false)
    }
}
