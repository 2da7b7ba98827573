/*
 * Sends link clicks in the article web view to a caller-supplied handler and signals when a page's
 * content first becomes visible. Both shouldOverrideUrlLoading variants delegate to the same
 * onUrlOverride lambda, whose boolean result tells the web view whether to skip loading the URL
 * itself.
 */
package de.talrato.c24.helpcenter.page.article.screen

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.talrato.c24.commonUiCompose.components.webview.AppWebViewClient

internal class ArticleWebViewClient(
    private val onUrlOverride: (Context, String?) -> Boolean,
    private val onPageVisible: () -> Unit
) : AppWebViewClient() {
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        onPageVisible()
    }

    @Suppress("Deprecation")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // This path is used only on API 23 and lower; newer versions, or a missing view or
        // context, fall back to the base class.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && view != null) {
            val context: Context? = view.context
            if (context != null) {
                return onUrlOverride(context, url)
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return onUrlOverride(view.context, request.url?.toString())
    }
}
