package de.talrato.c24.commonUiCompose.components.webview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds what the WebView shows ([content]) and how far loading it got ([loadingState]). Both are
 * snapshot state, so a new content is loaded into the WebView when it is assigned.
 */
class WebViewState(content: WebViewRequest) {
    var content: WebViewRequest by mutableStateOf(content)

    var loadingState: WebViewLoadingState by mutableStateOf<WebViewLoadingState>(WebViewStateIdle.INSTANCE)
        internal set

    val isLoading: Boolean
        get() = loadingState !is WebViewStateDone
}
