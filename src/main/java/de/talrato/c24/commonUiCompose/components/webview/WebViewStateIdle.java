/*
 * Singleton WebViewLoadingState subclass with no fields; its private constructor makes INSTANCE
 * the only value.
 */
package de.talrato.c24.commonUiCompose.components.webview;

public final class WebViewStateIdle extends WebViewLoadingState {
    public static final WebViewStateIdle INSTANCE = new WebViewStateIdle();

    private WebViewStateIdle() {
        super();
    }
}
