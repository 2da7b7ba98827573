package de.talrato.c24.commonUiCompose.components.webview

/**
 * Content given by a URL, loaded with the additional HTTP headers.
 */
data class LoadUrlRequest(
    @JvmField
    val url: String,
    @JvmField
    val additionalHttpHeaders: Map<String, String> = emptyMap(),
) : WebViewRequest
