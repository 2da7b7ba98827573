/*
 * Logs the callback URL's state query parameter, then navigates to the result screen with the
 * callback URL and the view model's current processId.
 */
package de.talrato.c24.kws.c24kwswebview.viewmodel

import kotlinx.coroutines.CoroutineScope

import android.net.Uri
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class NavigateToResultCoroutine(
    private val viewModel: AccountChangeC24KWSWebViewViewModel,
    private val callbackUrl: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // getQueryParameter yields null when the URL has no state parameter, and the log then
        // shows null.
        viewModel.logInfo("kws webview state => ${Uri.parse(callbackUrl).getQueryParameter("state")}")
        viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSResult(callbackUrl, viewModel.processId)
    }
}
