/*
 * A suspend block that emits true to AutoIdentViewModel2's eventFlow2.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class EmitTrueContinuation(
    private val autoIdentViewModel2: AutoIdentViewModel2
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates to the no-argument invoke, which can also be called
     * directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke(): Unit {
        autoIdentViewModel2.eventFlow2.emit(true)
    }
}
