package de.talrato.c24.platform.notnativefeature.webview.data

/**
 * Why a request the web page sent through the bridge failed; the page receives the name.
 */
enum class NotNativeFeatureWebViewApiErrors {
    NETWORK_ERROR,
    PERMISSION_DENIED,
    UNKNOWN,
}
