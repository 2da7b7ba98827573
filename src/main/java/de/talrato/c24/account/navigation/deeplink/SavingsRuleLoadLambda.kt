/*
 * Runs interactor.savingsRuleRepository.refreshSavingsRules as a two-argument suspend lambda over
 * a CoroutineScope and returns the refresh's value. A single outcome variable carries the answer
 * on both paths. In state 0 it takes the value the refresh returns directly; in state 1 it is the
 * unwrapped value the resume delivered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.talrato.c24.account.navigation.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Refreshes savings rules and returns the result.
 *
 * @property interactor account deeplink interactor reference.
 */
internal class SavingsRuleLoadLambda(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 2,
), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SavingsRuleLoadLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unwrapping first means a failed resume is rethrown before label is checked; in state 0
        // this is the Unit that invoke passes, which is then overwritten.
        var outcome: Any? = result.getOrThrow()
        when (label != 0) {
            true -> if (label != 1) throw IllegalStateException(IDLE_STATE)
            else -> {
                label = 1
                outcome = interactor.savingsRuleRepository.refreshSavingsRules(this)
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SavingsRuleLoadLambda(interactor, completion as Continuation<Any?>)

    private companion object {
        const val IDLE_STATE = "call to 'resume' before 'invoke' with coroutine"
    }
}
