/*
 * A suspend lambda that takes only a continuation and returns a new OverdraftFinancialFlexibility
 * on every run. create copies the repository it holds, but invokeSuspend never reads it. invoke
 * first builds a copy bound to the given continuation, then runs that copy with a success Unit,
 * whose value is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.account.navigation.deeplink.screens.OverdraftFinancialFlexibility
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Returns a new overdraft financial flexibility screen.
 *
 * @property repository overdraft repository reference.
 */
internal class DeeplinkScreenLambda(
    val repository: OverdraftDeepLinkResolver,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 1,
), (Continuation<Any?>) -> Any? {
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as DeeplinkScreenLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return OverdraftFinancialFlexibility()
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        DeeplinkScreenLambda(repository, completion as Continuation<Any?>)
}
