/*
 * Extends ContinuationImpl, which the Kotlin standard library marks internal and which the
 * Suppress annotation lets this file use, so that resuming records the result and re-enters
 * NotificationManager2.processNotification with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.base.notifications.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of NotificationManager2.processNotification.
internal class StateMachineContinuation(val owner: NotificationManager2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    internal var stateBits = 0
    internal var cachedRepository: NotificationManager2? = null
    internal var name: String? = null
    internal var items: List<NotificationEntity>? = null
    internal var cachedSource: NotificationManager2? = null
    internal var result: Any? = null


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of stateBits
        // unchanged before processNotification is called again with null arguments.
        this.stateBits = stateBits or Int.MIN_VALUE
        return NotificationManager2.processNotification(owner, null, null, null, this as Continuation<Unit>)
    }
}
