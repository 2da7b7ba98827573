/*
 * Configures a web view for articles: it first reports the load through onLoaded, then, unless
 * skipSettings is set, enables JavaScript, DOM storage and wide-viewport overview layout. It hides
 * the vertical scrollbar and horizontal fading edge in every case.
 */
package de.talrato.c24.helpcenter.page.article.screen

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

internal class ArticleWebViewSetup(
    private val onLoaded: () -> Unit,
    private val skipSettings: Boolean
) : (WebView) -> Unit {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(webView: WebView) {
        onLoaded()
        if (!skipSettings) {
            with(webView.settings) {
                loadWithOverviewMode = true
                domStorageEnabled = true
                javaScriptEnabled = true
                useWideViewPort = true
                // Mixed HTTP and HTTPS content is allowed only on API 23 and lower; newer versions
                // keep the web view's default.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }
        }
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalFadingEdgeEnabled = false
    }
}
