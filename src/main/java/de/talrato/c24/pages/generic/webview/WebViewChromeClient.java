/*
 * Connects a WebView's chrome callbacks to the owning fragment by supplying a small video poster
 * and passing load progress into the fragment's view model.
 */
package de.talrato.c24.pages.generic.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewFragment fragment;

    public WebViewChromeClient(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override // android.webkit.WebChromeClient
    public Bitmap getDefaultVideoPoster() {
        // A new 10 by 10 ARGB_8888 bitmap is created on every call.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        // Each progress value, from 0 to 100, is written through setValueOnMainThread into the
        // LiveData that getTitleLiveData returns.
        FormatUtilsKt.setValueOnMainThread(this.fragment.getViewModel().getTitleLiveData(), newProgress);
    }
}
