/*
 * WebViewClient for the chat page. After each page load it resets the session-ready state and
 * injects a script that listens for chat details. It hands every navigation request to the
 * deep-link handler.
 */
package de.talrato.c24.helpcenter.page.chatty

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattyDeepLinkHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class ChattyWebViewClient(
    private val fragment: ChattyWebViewFragment,
    private val webView: WebView,
) : WebViewClientCompat() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every finished load, including later navigations inside the WebView.
        fragment.viewModel.sessionReadyState.value = false

        // Forwards the page's chat details events to the app bridge
        webView.evaluateJavascript(
            """
window.Check24.chatty.detailsChatEventListener(document.addEventListener('c24-chatty-details', (event) => {
    const name = event.detail.chatty.chatbot.current.name;
    const connected = event.detail.chatty.connected;
    chattyAppBridge.setTitle(name, connected);
}));
            """.trimIndent(),
            null
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val viewModel = fragment.viewModel
        val url = request.url?.toString()
        // runBlocking blocks the calling thread until the handler returns. By WebView rules, true
        // stops the WebView from loading the URL itself and false lets it load.
        return runBlocking(EmptyCoroutineContext, ChattyDeepLinkHandler(url, viewModel))
    }
}
