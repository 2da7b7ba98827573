package de.talrato.c24.commonUiCompose.components.webview

/**
 * Content given as data (e.g. an HTML string), loaded with loadDataWithBaseURL.
 */
data class WebViewContent(
    @JvmField
    val data: String,
    @JvmField
    val baseUrl: String? = null,
    @JvmField
    val encoding: String = "utf-8",
    @JvmField
    val mimeType: String? = null,
    @JvmField
    val historyUrl: String? = null,
) : WebViewRequest
