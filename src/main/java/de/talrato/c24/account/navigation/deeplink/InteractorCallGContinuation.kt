/*
 * Resume state for resolvePocketDetails: invokeSuspend keeps the Result and sets the top bit of
 * label. It then calls cachedInteractor.resolvePocketDetails with a null path, forceRefresh and
 * fromDeeplink both false, and itself as completion, returning that call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolvePocketDetails].
 *
 * @property cachedInteractor cached interactor reference.
 */
internal class InteractorCallGContinuation(
    val cachedInteractor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var interactor: AccountDeeplinkResolver? = null
    var result: Any? = null
    var label: Int = 0
    var isRetry: Boolean = false
    var isForced: Boolean = false
    var source: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR rather than assignment keeps the state number in the low bits, so label 3 becomes
        // -2147483645.
        this.label = this.label or Int.MIN_VALUE
        return cachedInteractor.resolvePocketDetails(
            path = null,
            forceRefresh = false,
            fromDeeplink = false,
            completion = this,
        )
    }
}
