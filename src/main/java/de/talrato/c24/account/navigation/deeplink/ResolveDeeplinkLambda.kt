/*
 * Wraps repository.buildOverdraftRejectionDeepLink() as a suspend lambda that takes only a
 * continuation and returns that call's value; no continuation is handed to the repository. invoke
 * first builds a copy through create, bound to the given continuation, then runs it with a success
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Builds the overdraft rejection deep link.
 *
 * @property repository overdraft repository reference.
 */
internal class ResolveDeeplinkLambda(
    val repository: OverdraftDeepLinkResolver,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 1,
), (Continuation<Any?>) -> Any? {
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as ResolveDeeplinkLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The incoming result is ignored; each run simply calls the repository once.
        return repository.buildOverdraftRejectionDeepLink()
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ResolveDeeplinkLambda(repository, completion as Continuation<Any?>)
}
