/*
 * Collects WebViewRequest values from a flow and forwards each to the WebView currently held in a
 * Compose MutableState. A URL request becomes loadUrl with its headers, and a content request
 * becomes loadDataWithBaseURL.
 */
package de.talrato.c24.commonUiCompose.components.webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WebViewStateCollector implements FlowCollector {
    public final MutableState<WebView> webViewState;

    public WebViewStateCollector(MutableState<WebView> webViewState) {
        this.webViewState = webViewState;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        // A request that is neither LoadUrlRequest nor WebViewContent matches no branch and is
        // ignored.
        WebViewRequest webViewRequest = (WebViewRequest) item;
        MutableState<WebView> state = this.webViewState;
        if (webViewRequest instanceof LoadUrlRequest) {
            // The state is read on every emission, so requests go to the current WebView. While it
            // is null, the request is dropped, not queued.
            WebView value = state.getValue();
            if (value != null) {
                LoadUrlRequest loadUrlRequest = (LoadUrlRequest) webViewRequest;
                value.loadUrl(loadUrlRequest.url, loadUrlRequest.additionalHttpHeaders);
            }
        } else if (webViewRequest instanceof WebViewContent) {
            WebView value = state.getValue();
            if (value != null) {
                WebViewContent webViewContent = (WebViewContent) webViewRequest;
                value.loadDataWithBaseURL(webViewContent.baseUrl, webViewContent.data, webViewContent.mimeType, webViewContent.encoding, webViewContent.historyUrl);
            }
        }
        return Unit.INSTANCE;
    }
}
