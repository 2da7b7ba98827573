/*
 * Resume state for resolveAccountArag: invokeSuspend records the Result and flags label with the
 * sign bit. It then calls cachedInteractor.resolveAccountArag with itself and hands back that
 * call's return value unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveAccountArag].
 *
 * @property cachedInteractor cached interactor reference.
 */
internal class InteractorCallCContinuation(
    val cachedInteractor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var interactor: AccountDeeplinkResolver? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // With the sign bit set, a label of 2 reads as -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return cachedInteractor.resolveAccountArag(this)
    }
}
