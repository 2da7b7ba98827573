/*
 * A suspend block that, when invoked in any coroutine scope, emits false to AutoIdentViewModel2's
 * eventFlow2.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitFalseContinuation(
    private val autoIdentViewModel2: AutoIdentViewModel2,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope): Unit {
        autoIdentViewModel2.eventFlow2.emit(false)
    }
}
