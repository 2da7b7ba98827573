/*
 * Drives the SSO web view's loading state, toolbar logo and link handling by writing to the
 * fragment's view model. Pages starting and finishing update the view model's live data, which the
 * fragment observes. Links containing "/sso-link" start a view model job, and every other link is
 * decided by resolveDeepLinkCoroutine.
 */
package de.talrato.c24.sso.pages.auth.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewClientCompat
import de.c24.bankapp.R
import de.talrato.c24.sso.pages.auth.webview.viewmodel.handleSsoFeatureCoroutine
import de.talrato.c24.sso.pages.auth.webview.viewmodel.resolveDeepLinkCoroutine
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class SsoWebViewClient(
    private val webView: WebView,
    private val fragment: SsoWebViewFragment
) : WebViewClientCompat() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The fragment observes this: false hides the progress bar and shows the web view.
        fragment.viewModel.logoVisibleLiveData.value = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val viewModel = fragment.viewModel
        val host = Uri.parse(url).host
        val logoResId = viewModel.deepLinkLiveData
        // A null host, for example from a null or unparseable URL, fails this check and clears the
        // logo. The match ignores case, so "examplecompany" also counts.
        if (host?.contains("ExampleCompany", ignoreCase = true) == true) {
            logoResId.value = R.drawable.ic_check24_logo
        } else {
            logoResId.value = null
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // If the request has no URL, the web view's current URL is checked instead.
        val urlString = request.url?.toString() ?: webView.url
        return when {
            // Returning true stops the WebView from loading this link while the view model handles
            // it.
            urlString?.contains("/sso-link") == true -> {
                val viewModel = fragment.viewModel
                viewModel.launchSingleJob(viewModel.viewModelScope, null) { handleSsoFeatureCoroutine(viewModel) }
                true
            }

            else -> {
                // the WebView needs the answer synchronously
                runBlocking(EmptyCoroutineContext) {
                    // This blocks the calling thread until the coroutine returns. Its Boolean
                    // becomes the answer, and true cancels the load.
                    resolveDeepLinkCoroutine(urlString, fragment.viewModel)
                }
            }
        }
    }
}
