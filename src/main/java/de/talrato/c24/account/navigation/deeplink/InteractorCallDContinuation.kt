/*
 * Resume state for resolveAragDamageReport: on each resume it keeps the Result in result and sets
 * label's top bit. It then calls cachedInteractor.resolveAragDamageReport with itself as the only
 * argument and returns that call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveAragDamageReport].
 *
 * @property cachedInteractor cached interactor reference.
 */
internal class InteractorCallDContinuation(
    val cachedInteractor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var interactor: AccountDeeplinkResolver? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR is idempotent, so resuming again leaves label unchanged after the first time.
        this.label = this.label or Int.MIN_VALUE
        return cachedInteractor.resolveAragDamageReport(this)
    }
}
