/*
 * Supplies the WebView for each popup the page opens: it requests the focused link's href, then
 * returns a fresh WebView through the transport message, one wired to ExternalLinkWebViewClient
 * when no href was read.
 */
package de.talrato.c24.kws.c24kwswebview

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

public class PopupWindowChromeClient(
  public val fragment: AccountChangeC24KWSWebViewFragment,
) : WebChromeClient() {
  public override fun onCreateWindow(
    view: WebView?,
    isDialog: Boolean,
    isUserGesture: Boolean,
    resultMsg: Message?,
  ): Boolean {
    // Without a view there is no context to build a popup WebView from, so the popup is refused.
    val context = view?.context ?: return false
    val transport = resultMsg?.obj as? WebView.WebViewTransport
    val hrefMessage = view.handler.obtainMessage()
    view.requestFocusNodeHref(hrefMessage)
    val href = hrefMessage.data.getString("url")
    if (href != null) {
      transport?.setWebView(WebView(context))
    } else {
      // Popups without a focused link are opened externally
      val popupWebView = WebView(context)
      popupWebView.webViewClient = ExternalLinkWebViewClient(popupWebView, fragment)
      transport?.setWebView(popupWebView)
    }

    // Sending the message delivers the new WebView to the opener; returning true tells WebView the
    // popup was handled.
    resultMsg?.sendToTarget()
    return true
  }
}
