package de.talrato.c24.commonUiCompose.components.webview

/**
 * Loading state of a WebView: [WebViewStateIdle], [WebViewStateLoading] or [WebViewStateDone].
 */
abstract class WebViewLoadingState
