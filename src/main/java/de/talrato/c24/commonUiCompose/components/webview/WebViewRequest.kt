package de.talrato.c24.commonUiCompose.components.webview

/**
 * What a WebView shows: a URL to load ([LoadUrlRequest]) or HTML data ([WebViewContent]).
 */
interface WebViewRequest
