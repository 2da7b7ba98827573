/*
 * Wraps a one-step coroutine body that schedules AmountFocusRunnable on the transferAmount view
 * 500 ms later and then returns at once without suspending. The suppressions allow subclassing the
 * stdlib-internal SuspendLambda and the unchecked continuation casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.talrato.c24.payment.contact.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding
import de.talrato.c24.security.utils.throwOnFailure

@Suppress("unused")
internal class DelayedFocusCoroutine
internal constructor(
    private val fragment: ContactAmountFragment,
    private val binding: TransferAmountBinding,
    coroutine: kotlin.coroutines.Continuation<*>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, coroutine as kotlin.coroutines.Continuation<Any?>?),
    kotlin.jvm.functions.Function2<Unit, kotlin.coroutines.Continuation<Unit>, Any?> {
    // Each call builds a new instance through create and passes the fragment and binding into it,
    // so no state is shared between runs.
    override fun invoke(value: Unit, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (create(value, completion)
                as DelayedFocusCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumption result goes through throwOnFailure before anything is posted.
        result.throwOnFailure()
        // runs the delayed action on the amount view after 500 ms
        binding
            .transferAmount
            .postDelayed(
                AmountFocusRunnable(binding, fragment),
                500,
            )
        return Unit
    }

    // The incoming value is ignored; only the completion continuation is passed on.
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return DelayedFocusCoroutine(
            fragment,
            binding,
            completion,
        ) as kotlin.coroutines.Continuation<Unit>
    }
}
