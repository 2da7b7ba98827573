/*
 * Records the error code of a failed WebView load and reports it to an optional callback each time
 * a page finishes loading. Both onReceivedError overloads write the shared errorCode field, and
 * onPageFinished reads it, so the callback gets null when no error was recorded. The field is
 * reassigned only in the error callbacks, so a code recorded during one load is reported again on
 * later page finishes until another error overwrites it.
 */
package de.talrato.c24.multibanking.pages.multistep.children.webredirect;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class MultiStepWebViewClient extends WebViewClient {
    public static final int $stable = 8;

    /**
     * Null until an error callback runs; holds the platform error code afterwards.
     */
    @Nullable
    private Integer errorCode;

    /**
     * May be null, in which case page-finish events are consumed without notifying anyone.
     */
    @Nullable
    private final Callback listener;

    @Metadata
    public interface Callback {
        void onPageFinished(@Nullable Integer code);
    }

    public MultiStepWebViewClient(@Nullable Callback callback) {
        this.listener = callback;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
        super.onPageFinished(webView, url);
        Callback callback = this.listener;
        if (callback != null) {
            callback.onPageFinished(this.errorCode);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(@Nullable WebView webView, int code, @Nullable String description, @Nullable String failingUrl) {
        super.onReceivedError(webView, code, description, failingUrl);
        // This overload has no request object, so every error it receives is recorded, without a
        // main-frame check.
        this.errorCode = Integer.valueOf(code);
    }

    @Override // android.webkit.WebViewClient
    @TargetApi(23)
    public void onReceivedError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Errors for sub-resources such as images or scripts are ignored, so they cannot mark the
        // whole page as failed; a null request is treated like a main-frame request.
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
            return;
        }
        // A null error object resets the code to null rather than leaving the previous value.
        this.errorCode = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
    }
}
