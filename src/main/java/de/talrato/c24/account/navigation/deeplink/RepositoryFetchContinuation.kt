/*
 * Resume state for buildIndividualOverdraftDeepLink: when resumed it saves the Result and sets the
 * top bit of label. It then calls repository.buildIndividualOverdraftDeepLink with itself,
 * returning that call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for building individual overdraft deep link.
 *
 * @property repository overdraft repository.
 */
internal class RepositoryFetchContinuation(
    val repository: OverdraftDeepLinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0
    var cachedRepository: OverdraftDeepLinkResolver? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Repeating the OR on a later resume changes nothing, since the bit is already set.
        this.label = this.label or Int.MIN_VALUE
        return repository.buildIndividualOverdraftDeepLink(this)
    }
}
