package de.talrato.c24.commonUiCompose.components.webview

/**
 * Loads the given URL.
 * @param url the URL of the resource to load
 * @param additionalHttpHeaders the additional headers to be used in the
 *      HTTP request for this URL, specified as a map from name to
 *      value.
 */
data class LoadUrl(
    @JvmField
    val url: String,
    @JvmField
    val additionalHttpHeaders: Map<String, String> = mapOf(),
) : WebViewCommand
