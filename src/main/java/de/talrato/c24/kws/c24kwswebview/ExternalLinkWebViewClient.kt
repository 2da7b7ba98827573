/*
 * Redirects navigations of the WebView it is attached to into a Custom Tab launched from the
 * fragment's context, and returns true so the WebView itself never loads them.
 */
package de.talrato.c24.kws.c24kwswebview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.webkit.WebViewClientCompat

public class ExternalLinkWebViewClient(
  public val webView: WebView,
  public val fragment: AccountChangeC24KWSWebViewFragment,
) : WebViewClientCompat() {
  public override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest,
  ): Boolean {
    // With no request URL and no current URL, the default handling decides instead.
    val url = request.url?.toString()
      ?: webView.url
      ?: return super.shouldOverrideUrlLoading(view, request)
    // Resolves the view model before opening the link
    fragment.viewModel
    val requireContext = fragment.requireContext()
    CustomTabsIntent.Builder().build().launchUrl(requireContext, Uri.parse(url))
    return true
  }
}
