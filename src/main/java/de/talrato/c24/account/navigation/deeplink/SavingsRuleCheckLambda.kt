/*
 * Runs interactor.savingsRuleRepository.fetchSavingsRules as a two-argument suspend lambda over a
 * CoroutineScope, returning Unit and dropping the fetch's value; create ignores the scope. label
 * drives a two-state machine: 0 starts the fetch, and 1 handles the resume after the fetch
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.talrato.c24.account.navigation.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Fetches savings rules.
 *
 * @property interactor account deeplink interactor reference.
 */
internal class SavingsRuleCheckLambda(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 2,
), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SavingsRuleCheckLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label != 0) {
            // In state 1, getOrThrow rethrows a failed fetch, or else control falls through to
            // Unit; a label other than 0 or 1 throws.
            true -> if (label != 1) throw IllegalStateException(IDLE_STATE) else result.getOrThrow()
            else -> {
                // Set before the call so that a resume of this object enters state 1 rather than
                // fetching again.
                label = 1
                if (interactor.savingsRuleRepository.fetchSavingsRules(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SavingsRuleCheckLambda(interactor, completion as Continuation<Any?>)

    private companion object {
        const val IDLE_STATE = "call to 'resume' before 'invoke' with coroutine"
    }
}
