/*
 * Opens a hint link from the archive, holding the refreshing flag at true meanwhile and calling
 * trackMatomoEvent when a source is given.
 */
package de.talrato.c24.platform.hints.archived.viewmodel

import android.net.Uri
import android.webkit.URLUtil
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

internal class OpenHintLinkJob(
    private val viewModel: ArchivedHintsViewModel,
    private val deepLink: String,
    private val title: String?,
    private val source: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.mutableRefreshing.value = true
            // HTTPS links open in the web view with the title, or an empty string when it is null;
            // anything else is parsed as a Uri for the deep link handler.
            if (URLUtil.isHttpsUrl(deepLink)) {
                viewModel.navigationDelegate.navigateToWebView(
                    deepLink,
                    title ?: "",
                    false
                )
            } else {
                viewModel.deepLinkHandler.handleDeepLink(
                    viewModel.app,
                    Uri.parse(deepLink),
                    true
                )
            }
        } finally {
            // The finally block also runs when navigation throws, so the refreshing flag is still
            // reset; a null source skips tracking.
            if (source != null) {
                trackMatomoEvent(
                    viewModel.tracker,
                    "tippsArchived",
                    "click",
                    source
                )
            }
            viewModel.mutableRefreshing.value = false
        }
    }
}
