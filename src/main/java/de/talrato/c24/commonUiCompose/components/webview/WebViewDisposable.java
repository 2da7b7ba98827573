/*
 * Compose dispose handle that, when the effect leaves composition, passes the WebView to whichever
 * callback the State holds at that moment.
 */
package de.talrato.c24.commonUiCompose.components.webview;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewDisposable implements DisposableEffectResult {
    public final State<Function1<WebView, Unit>> onDisposeState;
    public final WebView webView;

    public WebViewDisposable(WebView webView, State<Function1<WebView, Unit>> onDisposeState) {
        this.webView = webView;
        this.onDisposeState = onDisposeState;
    }

    @Override
    public final void dispose() {
        // The State is read here rather than in the constructor, so a callback replaced after
        // creation is the one that runs.
        this.onDisposeState.getValue().invoke(this.webView);
    }
}
