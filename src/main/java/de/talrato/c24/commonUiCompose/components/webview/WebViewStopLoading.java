/*
 * Command telling the collector to call WebView.stopLoading; its constructor is private.
 */
package de.talrato.c24.commonUiCompose.components.webview;

public final class WebViewStopLoading implements WebViewCommand {
    static {
        new WebViewStopLoading();
    }

    private WebViewStopLoading() {
    }
}
