/*
 * Opens a hint's link as a suspend function run in a coroutine scope. HTTPS URLs open in the
 * in-app web view with the title, or an empty string when it is null. Any other URL is parsed and
 * handed to the deep link handler. The loading flag is set for the duration, and the tracking
 * event and the loading reset run in finally, so both happen even if navigation throws.
 */
package de.talrato.c24.platform.hints.current.viewmodel

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackTipsClick
import kotlinx.coroutines.CoroutineScope

class HandleLinkClickCoroutine(
    val viewModel: HintsViewModel,
    val url: String,
    val title: String?,
    val trackingLabel: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.mutableLoading.value = true
            if (URLUtil.isHttpsUrl(url)) {
                viewModel.navigationDelegate.navigateToWebView(
                    url,
                    title.orEmpty(),
                    false
                )
            } else {
                val uri = Uri.parse(url)
                val app: Application = viewModel.app
                viewModel.deepLinkHandler.handleDeepLink(app, uri, true)
            }
        } finally {
            // Tracking runs in finally, so the click is recorded with trackingLabel whether or not
            // navigation succeeded.
            viewModel.trackTipsClick(
                trackingEventAction = "click",
                trackingEventName = trackingLabel
            )
            viewModel.mutableLoading.value = false
        }
    }
}
