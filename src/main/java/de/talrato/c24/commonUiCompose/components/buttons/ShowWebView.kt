/*
 * Hosts an Android WebView inside Compose and ties its lifetime to composition. webViewRef is
 * handed to WebViewBoxContent together with the factory, and to the content collector. The effects
 * below only start once it holds a view, so until then only the layout runs.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.webview.AppWebViewClient
import de.talrato.c24.commonUiCompose.components.webview.WebViewBoxContent
import de.talrato.c24.commonUiCompose.components.webview.WebViewDisposable
import de.talrato.c24.commonUiCompose.components.webview.WebViewState
import de.talrato.c24.commonUiCompose.components.webview.WebViewStateCollector

/**
 * Shows a WebView that loads [state]'s content, and loads it again whenever the content changes.
 * With [captureBackPresses] a back press goes back in the WebView's history while it can.
 */
@Composable
fun showWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    client: AppWebViewClient = remember { AppWebViewClient() },
    factory: ((android.content.Context) -> WebView)? = null,
) {
    // The view is kept in remembered state, so assigning a view causes recomposition. That
    // recomposition is what activates the effects guarded by the null check.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val webView = webViewRef.value
    // Back presses are captured only when capturing is requested and a view exists that can go
    // back. Otherwise they pass on to the next handler.
    BackHandler(enabled = captureBackPresses && webView?.canGoBack() == true) {
        webView?.goBack()
    }
    if (webView != null) {
        // Keyed on both the view and the state object, so a new view or a new WebViewState cancels
        // the old collection and starts a new one. snapshotFlow emits the current content first
        // and then each change.
        LaunchedEffect(webView, state) {
            snapshotFlow { state.content }.collect(WebViewStateCollector(webViewRef))
        }
        // Because the dispose effect is keyed only on the view, it reads the latest onDispose
        // through this state without restarting when the caller passes a new lambda.
        val onDisposeState = rememberUpdatedState(onDispose)
        DisposableEffect(webView) {
            WebViewDisposable(webView, onDisposeState)
        }
    }
    // onCreated is handed over as onUpdate. Without a factory, a plain WebView is built from the
    // context.
    BoxWithConstraints(
        modifier = modifier,
        content = WebViewBoxContent(
            factory = factory ?: { context -> WebView(context) },
            onUpdate = onCreated,
            client = client,
            webViewState = state,
            webViewRef = webViewRef,
        ),
    )
}
