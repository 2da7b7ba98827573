/*
 * Resume state for resolve: invokeSuspend keeps the Result and sets the top bit of label. It then
 * calls interactor.resolve with null deeplink and deeplinkUri, fromDeeplink false and itself as
 * completion, returning that call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.navigation.deeplink

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [AccountDeeplinkResolver.resolve].
 *
 * @property interactor cached interactor reference.
 */
internal class InteractorUriContinuation(
    val interactor: AccountDeeplinkResolver,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var cachedInteractor: AccountDeeplinkResolver? = null
    /**
     * Holds the Result object as passed in, wrapped, so success and failure both stay inside it.
     */
    var result: Any? = null
    var label: Int = 0
    var fromDeeplink: Boolean = false
    var uri: Uri? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return interactor.resolve(
            deeplink = null,
            deeplinkUri = null,
            completion = this,
            fromDeeplink = false,
        )
    }
}
