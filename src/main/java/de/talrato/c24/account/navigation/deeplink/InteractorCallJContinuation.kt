/*
 * Resume state for resolveSavingsRuleSalarySplit: on resume it saves the Result and sets the top
 * bit of label. It then calls cachedInteractor.resolveSavingsRuleSalarySplit with itself as
 * completion, returning that call's value as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveSavingsRuleSalarySplit].
 *
 * @property cachedInteractor cached interactor reference.
 */
internal class InteractorCallJContinuation(
    val cachedInteractor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var interactor: AccountDeeplinkResolver? = null
    var result: Any? = null
    /**
     * invokeSuspend changes it only through OR, so its low 31 bits are never altered here.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return cachedInteractor.resolveSavingsRuleSalarySplit(this)
    }
}
