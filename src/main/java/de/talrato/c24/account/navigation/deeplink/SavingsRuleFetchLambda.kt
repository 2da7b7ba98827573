/*
 * Runs interactor.savingsRuleRepository.refreshSavingsRules as a two-argument suspend lambda over
 * a CoroutineScope and returns the refresh's value. invokeSuspend uses label as its state: 0
 * starts the refresh, and 1 is the resume after the refresh suspended. For example, a refresh that
 * returns X without suspending yields X at once through dispatch. One that suspends and later
 * resumes with success(X) also yields X, through outcome.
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
internal class SavingsRuleFetchLambda(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 2,
), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SavingsRuleFetchLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unwrapped before the state check, so a failed Result is rethrown even when label is
        // neither 0 nor 1.
        val outcome = result.getOrThrow()
        when (label != 0) {
            true -> if (label != 1) throw IllegalStateException(IDLE_STATE)
            else -> {
                label = 1
                val dispatch = interactor.savingsRuleRepository.refreshSavingsRules(this)
                if (dispatch == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return dispatch
            }
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SavingsRuleFetchLambda(interactor, completion as Continuation<Any?>)

    private companion object {
        const val IDLE_STATE = "call to 'resume' before 'invoke' with coroutine"
    }
}
