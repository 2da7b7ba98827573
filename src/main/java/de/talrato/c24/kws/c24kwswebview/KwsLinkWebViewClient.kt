/*
 * Catches links with the hard-coded KWS prefix and turns each into a NavigateToResultCoroutine job
 * on the fragment's view model, consuming the navigation; any other URL gets the default
 * WebViewClientCompat handling.
 */
package de.talrato.c24.kws.c24kwswebview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewClientCompat
import de.talrato.c24.kws.c24kwswebview.viewmodel.NavigateToResultCoroutine

public class KwsLinkWebViewClient(
  public val webView: WebView,
  public val fragment: AccountChangeC24KWSWebViewFragment,
) : WebViewClientCompat() {
  public override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest,
  ): Boolean {
    val url = request.url?.toString()
      ?: webView.url
      ?: return super.shouldOverrideUrlLoading(view, request)
    val viewModel = fragment.viewModel

    // The prefix test is case-sensitive and exact, so an http link or one with different casing is
    // not caught here.
    return if (url.startsWith("https://link.bank.example/kws/")) {
      val inputAction = NavigateToResultCoroutine(viewModel, url)
      viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      true
    } else {
      super.shouldOverrideUrlLoading(view, request)
    }
  }
}
