/*
 * Decides whether a URL from the chat is handled in the app rather than by the web view, returning
 * true when it is. App links go to the view model's deep link handler, and tel and mailto URLs are
 * checked with the intent util. A null URL or any other URL returns false. The CoroutineScope
 * overload ignores its scope and forwards here.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ChattyDeepLinkHandler(
    private val url: String?,
    private val viewModel: ChattySessionViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = invoke()

    suspend operator fun invoke(): Boolean {
        if (url == null) return false

        return when {
            // App links are handled in-app; the state flag is raised only while the link is processed
            url.startsWith("c24-bank://") || url.startsWith("https://link.c24.de") -> {
                viewModel.errorState.value = true
                // Unlike errorState, this flag is not reset in the finally block, so it stays set
                // after the link is handled.
                viewModel.sessionLoadPending = true
                try {
                    // The handler's Boolean result becomes this method's return value.
                    viewModel.deepLinkHandler.handleDeepLink(
                        viewModel.app,
                        Uri.parse(url),
                        true
                    )
                } finally {
                    // Runs even if handleDeepLink throws, so errorState does not stay true.
                    viewModel.errorState.value = false
                }
            }

            url.startsWith("tel:") || url.startsWith("mailto:") -> {
                viewModel.intentUtil.canHandle(viewModel.app, url)
            }

            else -> false
        }
    }
}
