/*
 * Receives WebViewCommand values from a Kotlin flow and applies each one to the held WebView. A
 * command can go back or forward, reload, stop loading, load an HTML string or load a URL with
 * extra headers.
 */
package de.talrato.c24.commonUiCompose.components.webview;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WebViewCommandCollector implements FlowCollector {
    public final WebView webView;

    public WebViewCommandCollector(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits a value that is not a
        // WebViewCommand. A command of any type not listed below matches no branch and is ignored.
        WebViewCommand webViewCommand = (WebViewCommand) value;
        if (webViewCommand instanceof WebViewGoBack) {
            this.webView.goBack();
        } else if (webViewCommand instanceof WebViewGoForward) {
            this.webView.goForward();
        } else if (webViewCommand instanceof WebViewReload) {
            this.webView.reload();
        } else if (webViewCommand instanceof WebViewStopLoading) {
            this.webView.stopLoading();
        } else if (webViewCommand instanceof LoadHtml) {
            LoadHtml loadHtml = (LoadHtml) webViewCommand;
            // Arguments follow the order of WebView.loadDataWithBaseURL: base URL, data, MIME
            // type, encoding, then history URL.
            this.webView.loadDataWithBaseURL(loadHtml.baseUrl, loadHtml.html, loadHtml.mimeType, loadHtml.encoding, loadHtml.historyUrl);
        } else if (webViewCommand instanceof LoadUrl) {
            LoadUrl loadUrl = (LoadUrl) webViewCommand;
            this.webView.loadUrl(loadUrl.url, loadUrl.additionalHttpHeaders);
        }
        // Returns Unit at once without suspending, so the flow moves to its next value only after
        // the WebView call has been made.
        return Unit.INSTANCE;
    }
}
