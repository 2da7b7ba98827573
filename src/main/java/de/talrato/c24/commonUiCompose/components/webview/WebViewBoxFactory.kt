/*
 * webViewBoxFactory wraps its arguments in a WebViewBoxFactory, whose invoke creates the view and
 * wires it up in a fixed order.
 */
package de.talrato.c24.commonUiCompose.components.webview

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

/**
 * Creates the WebView for the box: sizes it, runs [onCreated] on it, attaches [client] (bound to
 * [webViewState]) and keeps the view in [webViewRef].
 */
internal class WebViewBoxFactory(
    private val factory: (Context) -> WebView,
    private val width: Int,
    private val height: Int,
    private val onCreated: (WebView) -> Unit,
    private val client: AppWebViewClient,
    private val webViewState: WebViewState,
    private val webViewRef: MutableState<WebView?>,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = factory(context)
        // onCreated runs before the layout params and client are set, so any layout params or
        // WebViewClient it sets are replaced below.
        onCreated(webView)
        webView.layoutParams = FrameLayout.LayoutParams(width, height)
        // The client's page callbacks write to its lateinit state, so state must be assigned
        // before the client can receive callbacks.
        client.state = webViewState
        webView.webViewClient = client
        // Storing the view in webViewRef lets code outside the factory reach the created WebView.
        webViewRef.value = webView
        return webView
    }
}

internal fun webViewBoxFactory(
    factory: (Context) -> WebView,
    width: Int,
    height: Int,
    onCreated: (WebView) -> Unit,
    client: AppWebViewClient,
    webViewState: WebViewState,
    webViewRef: MutableState<WebView?>,
): (Context) -> WebView = WebViewBoxFactory(factory, width, height, onCreated, client, webViewState, webViewRef)
