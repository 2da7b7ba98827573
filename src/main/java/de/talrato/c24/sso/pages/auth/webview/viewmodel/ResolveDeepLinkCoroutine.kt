/*
 * Passes URLs that start with the app's scheme or link host to the deep link handler and returns
 * the handler's result. A null URL or any other URL returns false without calling the handler.
 */
package de.talrato.c24.sso.pages.auth.webview.viewmodel

suspend fun resolveDeepLinkCoroutine(url: String?, viewModel: SsoWebViewViewModel): Boolean {
    if (url == null) return false
    if (!url.startsWith("example-bank://") && !url.startsWith("https://link.bank.example")) return false
    val deeplinkUri = try {
        android.net.Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(
                "webview_deeplink_query",
                "webview_deeplink_query_param"
            )
            .build()
    } catch (e: Exception) {
        android.net.Uri.parse(url)
    }
    if (viewModel.deepLinkHandler.handleDeepLink(
            viewModel.getApp(), deeplinkUri, false
        )
    ) {
        return true
    }
    return false
}
