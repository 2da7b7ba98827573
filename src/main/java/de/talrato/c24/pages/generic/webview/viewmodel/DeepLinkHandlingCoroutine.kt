/*
 * Checks whether a web view URL is an app deep link: a matching scheme or link host goes to the
 * deep link handler, whose result is returned, while null or any other URL returns false.
 */
package de.talrato.c24.pages.generic.webview.viewmodel

import android.net.Uri

internal suspend fun WebViewViewModel.deepLinkHandlingCoroutine(url: String?): Boolean {
    return when {
        url == null -> false
        url.startsWith("exampleapp://") || url.startsWith("https://link.exampleapp.example") -> {
            // A fixed extra query parameter is appended first; if building that URI throws, the
            // plainly parsed URL is passed on instead.
            val deeplinkWithQureyParam = try {
                Uri.parse(url).buildUpon().appendQueryParameter("webview_deeplink_query", "webview_deeplink_query_param")
                    .build()
            } catch (exception: Exception) {
                Uri.parse(url)
            }
            deepLinkHandler.handleDeepLink(app, deeplinkWithQureyParam, false)
        }

        else -> false
    }
}
