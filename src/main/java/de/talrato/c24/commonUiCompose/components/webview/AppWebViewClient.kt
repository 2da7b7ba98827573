package de.talrato.c24.commonUiCompose.components.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that keeps the loading state of its [WebViewState] up to date. Subclasses that
 * override onPageStarted or onPageFinished call super so the state stays right.
 */
open class AppWebViewClient : WebViewClient() {
    open lateinit var state: WebViewState
        internal set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadingState = WebViewStateLoading(0.0f)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = WebViewStateDone.INSTANCE
    }
}
