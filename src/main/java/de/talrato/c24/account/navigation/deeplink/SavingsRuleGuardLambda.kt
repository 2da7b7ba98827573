/*
 * Runs interactor.savingsRuleRepository.fetchSavingsRules as a two-argument suspend lambda over a
 * CoroutineScope and discards the fetch's value. invoke makes a fresh instance through create,
 * which copies only interactor and the completion and ignores the scope. It then drives that
 * instance with a success Unit, so the new copy starts at label 0.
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
internal class SavingsRuleGuardLambda(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 2,
), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SavingsRuleGuardLambda).invokeSuspend(Result.success(Unit))

    /**
     * State 0 fetches; state 1 is the resume after a suspended fetch and rethrows its failure or
     * returns Unit; other labels throw.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label != 0) {
            true -> if (label != 1) throw IllegalStateException(IDLE_STATE) else result.getOrThrow()
            else -> {
                // Advanced before the fetch so that a later resume of this object takes the state
                // 1 branch and does not fetch twice.
                label = 1
                if (interactor.savingsRuleRepository.fetchSavingsRules(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SavingsRuleGuardLambda(interactor, completion as Continuation<Any?>)

    private companion object {
        // Text of the IllegalStateException raised for a label other than 0 or 1.
        const val IDLE_STATE = "call to 'resume' before 'invoke' with coroutine"
    }
}
