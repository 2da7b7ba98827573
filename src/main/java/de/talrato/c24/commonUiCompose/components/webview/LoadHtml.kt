package de.talrato.c24.commonUiCompose.components.webview

/**
 * Loads the given HTML into the WebView.
 *
 * @param html the String that should be loaded into the webview
 * @param baseUrl the URL to use as the page's base URL
 * @param mimeType the MIME type of the content
 * @param encoding the encoding of the string data.
 * @param historyUrl the URL to use as the history entry
 */
data class LoadHtml(
    @JvmField
    val html: String,
    @JvmField
    val baseUrl: String? = null,
    @JvmField
    val mimeType: String? = null,
    @JvmField
    val encoding: String? = "utf-8",
    @JvmField
    val historyUrl: String? = null,
) : WebViewCommand
