/*
 * Resume state for resolveCashVoucher: invokeSuspend stores the Result and sets label's sign bit.
 * It then calls interactor.resolveCashVoucher with a null deeplink and itself as completion,
 * passing the return value straight back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveCashVoucher].
 *
 * @property interactor cached interactor reference.
 */
internal class InteractorCallFContinuation(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    /**
     * Low bits keep the state number; after a resume from state 0 it reads -2147483648.
     */
    var label: Int = 0
    var subscriptions: Bundle? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return interactor.resolveCashVoucher(
            deeplink = null,
            completion = this,
        )
    }
}
