/*
 * Resume state for building the activation information deep link: invokeSuspend stores the Result
 * and sets label's sign bit. It then calls repository.buildActivationInformationDeepLink with a
 * null overdraftEntity and itself as continuation, returning what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation wrapper for overdraft activation deep link generation.
 *
 * @property repository overdraft repository.
 */
internal class OverdraftSettingsContinuation(
    val repository: OverdraftDeepLinkResolver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var overdraftEntity: OverdraftEntity? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Low bits keep the state number, so state 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return repository.buildActivationInformationDeepLink(
            overdraftEntity = null,
            continuation = this,
        )
    }
}
