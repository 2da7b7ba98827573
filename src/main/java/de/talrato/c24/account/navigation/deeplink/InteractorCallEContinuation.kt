/*
 * Resume state for resolveCash: invokeSuspend saves the Result and marks label with Int.MIN_VALUE.
 * It then calls interactor.resolveCash with a null deeplink and itself as completion, returning
 * what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveCash].
 *
 * @property interactor cached interactor reference.
 */
internal class InteractorCallEContinuation(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    /**
     * Receives the Result object itself; it is not unwrapped here.
     */
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return interactor.resolveCash(
            deeplink = null,
            completion = this,
        )
    }
}
