/*
 * Resume state for resolveAccountOverview: invokeSuspend stores the incoming Result, sets the top
 * bit of label, then calls interactor.resolveAccountOverview again with itself as the completion
 * and returns that call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveAccountOverview].
 *
 * @property interactor cached interactor reference.
 */
internal class InteractorCallAContinuation(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR keeps the low bits, so state 1 becomes -2147483647 and 0 becomes -2147483648.
        this.label = this.label or Int.MIN_VALUE
        return interactor.resolveAccountOverview(this)
    }
}
