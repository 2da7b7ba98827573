/*
 * Resume state for resolveSharedAccountConfirmation: invokeSuspend stores the Result and sets
 * label's sign bit. It then calls interactor.resolveSharedAccountConfirmation with a null
 * requestId and itself as completion, returning whatever comes back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolveSharedAccountConfirmation].
 *
 * @property interactor cached interactor reference.
 */
internal class InteractorCallKContinuation(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0
    var cachedValue: Any? = null
    var key: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Because OR cannot clear bits, a label already carrying the top bit, such as -2147483647,
        // stays as it is.
        this.label = this.label or Int.MIN_VALUE
        return interactor.resolveSharedAccountConfirmation(
            requestId = null,
            completion = this,
        )
    }
}
