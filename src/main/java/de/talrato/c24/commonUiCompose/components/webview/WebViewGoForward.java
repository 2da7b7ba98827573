/*
 * Command telling the collector to call WebView.goForward; its constructor is private.
 */
package de.talrato.c24.commonUiCompose.components.webview;

public final class WebViewGoForward implements WebViewCommand {
    static {
        new WebViewGoForward();
    }

    private WebViewGoForward() {
    }
}
