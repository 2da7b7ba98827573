/*
 * Packages one call to repository.buildOverdraftSettingsDeepLink(overdraftEntity) as a suspend
 * lambda that takes only a continuation and returns whatever that call returns. Calling invoke
 * first makes a fresh copy through create, bound to the given continuation. It then runs
 * invokeSuspend on that copy with a success Unit, so invoke never runs the receiving instance
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Builds the overdraft settings deep link for the given entity.
 *
 * @property repository overdraft repository reference.
 * @property overdraftEntity current overdraft payload.
 */
internal class DeeplinkEntityLambda(
    val repository: OverdraftDeepLinkResolver,
    val overdraftEntity: OverdraftEntity,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    completion = continuation,
    arity = 1,
), (Continuation<Any?>) -> Any? {
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as DeeplinkEntityLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return repository.buildOverdraftSettingsDeepLink(overdraftEntity)
    }

    /**
     * Copies both captured values into the new instance; only the completion differs.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        DeeplinkEntityLambda(repository, overdraftEntity, completion as Continuation<Any?>)
}
