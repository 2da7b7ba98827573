/*
 * Feeds the WebView's page lifecycle into the view model of WebViewFragment. Page start picks the
 * toolbar icon and title. Page finish ends the loading state and logs a redacted URL. Navigation
 * requests are either caught for payment and sign-on paths or handed to deep-link handling.
 */
package de.talrato.c24.pages.generic.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.UriCompat
import androidx.webkit.WebViewClientCompat
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.pages.generic.webview.WebViewFragment.Companion.DIRECT_PAYMENT_ERROR
import de.talrato.c24.pages.generic.webview.WebViewFragment.Companion.DIRECT_PAYMENT_SUCCESS
import de.talrato.c24.pages.generic.webview.WebViewFragment.Companion.SSO_LINK

/**
 * Handles reacting to different phases of the websites lifecycle, such as start or finish of loading.
 * @property webView is the [WebView] from [WebViewFragment].
 * @property fragment is the [WebViewFragment] in which the WebView is displayed.
 */
class WebClient(private val webView: WebView, private val fragment: WebViewFragment) :
    WebViewClientCompat() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val viewModel = fragment.viewModel
        // Posting false makes the fragment hide the progress bar and show the WebView again.
        viewModel.showWebViewLiveData.postValue(false)

        // runCatching drops any failure from parsing or logging, so a null or malformed url never
        // breaks page completion; toSafeString yields a redacted form suited to logs.
        runCatching {
            val safeUrl = UriCompat.toSafeString(Uri.parse(url))
            AccountScreenUtils.logToCrashReporting(viewModel, "WebView opened page: $safeUrl", CrashReportLevel.INFO)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val viewModel = fragment.viewModel
        val showCheck24Logo = viewModel.openInExternalBrowser
        val logo = viewModel.loadingLiveData
        // The icon appears only when the flag is set and the host contains the fixed substring,
        // ignoring case. A null host compares as not true, so a host-less URL clears the icon and
        // posts the view model title to errorLiveData.
        if (!showCheck24Logo || Uri.parse(url).host?.contains("ExampleCorp", ignoreCase = true) != true) {
            logo.postValue(null)
            viewModel.errorLiveData.postValue(viewModel.title)
        } else {
            logo.postValue(R.drawable.ic_check24_logo)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url?.toString() ?: webView.url
        val path = url?.let { Uri.parse(it).path }
        // Checks run in this order, so a path holding both payment markers counts as success.
        // Returning true stops the WebView from loading the URL, and other URLs let handleDeepLink
        // decide. A null request URL falls back to the current page.
        return when {
            path?.contains(DIRECT_PAYMENT_SUCCESS) == true -> {
                fragment.viewModel.handleDirectPaymentResult(true, fragment.navigationDelegate)
                true
            }
            path?.contains(DIRECT_PAYMENT_ERROR) == true -> {
                fragment.viewModel.handleDirectPaymentResult(false, fragment.navigationDelegate)
                true
            }
            path?.contains(SSO_LINK) == true -> {
                fragment.viewModel.navigate(fragment.navigationDelegate)
                true
            }
            else -> fragment.viewModel.handleDeepLink(url)
        }
    }
}
