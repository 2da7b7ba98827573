/*
 * Singleton WebViewLoadingState subclass with no fields; its private constructor leaves INSTANCE
 * as the only value.
 */
package de.talrato.c24.commonUiCompose.components.webview;

public final class WebViewStateDone extends WebViewLoadingState {
    public static final WebViewStateDone INSTANCE = new WebViewStateDone();

    private WebViewStateDone() {
        super();
    }
}
