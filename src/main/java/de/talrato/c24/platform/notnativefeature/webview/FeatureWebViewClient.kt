/*
 * Routes the WebView's link handling and reports its load events through the fragment's view
 * model, which every callback reads anew from the fragment. URLs are split three ways by prefix:
 * the view model's baseUrl stays inside the WebView, the fixed link host goes to openDeepLink in a
 * coroutine, and anything else is opened through the intent utility. After each page finishes, the
 * WebView is made visible half a second later, undoing the hiding the fragment does before each
 * load.
 */
package de.talrato.c24.platform.notnativefeature.webview

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.UriCompat
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.platform.databinding.NotNativeFeatureBinding
import kotlinx.coroutines.launch

/**
 * Client that logs [WebView] errors and opened pages, keeps URLs of the feature's base URL inside the [webView],
 * hands deep links to the view model and opens every other URL outside of the [webView].
 */
class FeatureWebViewClient(
    private val fragment: NotNativeFeatureWebViewFragment,
    private val webView: WebView,
    viewBinding: NotNativeFeatureBinding,
    private val binding: NotNativeFeatureBinding
) : WebViewClientCompat() {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        val viewModel = fragment.viewModel

        // Both branches only log; which message is written depends on whether the failing request
        // starts with the feature's baseUrl.
        if (request.url.toString().startsWith(viewModel.baseUrl)) {
            viewModel.logInfo(
                "Received webViewClient Error : " +
                    "$error"
            )
        } else {
            viewModel.logInfo(
                "Received Error $error on WebView with expected baseURL : " +
                    viewModel.baseUrl
            )
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val viewModel = fragment.viewModel
        // Any exception from parsing or logging is swallowed, so a bad URL never skips the
        // visibility step below; toSafeString logs a sanitized form of the URI rather than the
        // full string.
        runCatching {
            val sanitizedURL = UriCompat.toSafeString(Uri.parse(url))
            viewModel.logToCrashReporting(
                message = "NotNativeFeatureWebView opened page: $sanitizedURL",
                crashReportLevel = CrashReportLevel.INFO
            )
        }
        // Posted on the WebView itself, so the view becomes visible 500 ms after the page reports
        // finished.
        binding.notNativeFeatureWebView.postDelayed(
            { binding.notNativeFeatureWebView.visibility = View.VISIBLE },
            500
        )
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()

        // Falls back to the WebView's current URL when the request carries none.
        val url = request.url?.toString() ?: webView.url

        // Returning false lets the WebView load the URL itself, and true means it was handled
        // here; a null URL also yields true, so nothing is loaded.
        return url?.let {
            when {
                it.startsWith(viewModel.baseUrl) -> {
                    viewModel.logInfo("Called loadUrlOrOpenInWebView with baseURL ${viewModel.baseUrl}")
                    return@let false
                }
                it.startsWith("https://link.app.example") -> {
                    viewModel.logInfo(
                        "Called loadUrlOrOpenInWebView with expected baseURL : ${viewModel.baseUrl} " +
                            "FeatureType : ${viewModel.featureType} DeepLinkHost : https://link.app.example"
                    )
                    // The deep link is opened asynchronously in the view model's scope while this
                    // method returns true at once.
                    viewModel.viewModelScope.launch { viewModel.openDeepLink(it) }
                }
                else -> {
                    viewModel.intentUtil.openUrl(context, it)
                    viewModel.logInfo(
                        "Called loadUrlOrOpenInWebView with expected baseURL " +
                            viewModel.baseUrl
                    )
                }
            }
            true
        } ?: true
    }
}
