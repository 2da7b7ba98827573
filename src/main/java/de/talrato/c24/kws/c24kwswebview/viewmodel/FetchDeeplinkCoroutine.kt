/*
 * Adapts loadRedirectUrl to a suspend (CoroutineScope) -> Unit so it can be passed where a
 * coroutine block is expected; the scope argument is ignored.
 */
package de.talrato.c24.kws.c24kwswebview.viewmodel

import kotlinx.coroutines.CoroutineScope

class FetchDeeplinkCoroutine(private val viewModel: AccountChangeC24KWSWebViewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadRedirectUrl()
    }
}
