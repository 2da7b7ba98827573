/*
 * Resume state for resolveAccountStatements: each invokeSuspend saves the Result in value and ORs
 * Int.MIN_VALUE into label. It then re-enters cachedInteractor.resolveAccountStatements, passing
 * null for categoryId and itself as completion, and returns whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveAccountStatements].
 *
 * @property cachedInteractor cached interactor reference.
 */
internal class InteractorCallBContinuation(
    val cachedInteractor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    /**
     * Stores the raw Result object, so a failure is kept wrapped, not thrown.
     */
    var value: Any? = null
    var label: Int = 0
    var interactor: AccountDeeplinkResolver? = null
    var source: String? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        this.label = this.label or Int.MIN_VALUE
        return cachedInteractor.resolveAccountStatements(
            categoryId = null,
            completion = this,
        )
    }
}
