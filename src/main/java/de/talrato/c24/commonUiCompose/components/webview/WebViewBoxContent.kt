/*
 * Builds the content lambda for a BoxWithConstraints that hosts a WebView through AndroidView,
 * deriving its layout params from the box's constraints and handing the factory, update callback,
 * client, state and reference holder on to webViewBoxFactory.
 */
package de.talrato.c24.commonUiCompose.components.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Returns a lambda instead of composing directly, so the caller passes it as the box content and
 * the constraints are read inside that scope.
 */
internal fun WebViewBoxContent(
    factory: (Context) -> WebView,
    onUpdate: (WebView) -> Unit,
    client: AppWebViewClient,
    webViewState: WebViewState,
    webViewRef: MutableState<WebView?>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    // Bounded dimensions are filled, unbounded ones wrap the content.
    val width = if (constraints.hasBoundedWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    val height = if (constraints.hasBoundedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    AndroidView(factory = webViewBoxFactory(factory, width, height, onUpdate, client, webViewState, webViewRef))
}
