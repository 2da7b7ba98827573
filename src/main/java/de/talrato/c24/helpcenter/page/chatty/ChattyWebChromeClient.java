/*
 * Bridges a WebView's chrome events to ChattyWebViewFragment. Page-load progress is pushed into
 * the fragment's view model. A file-chooser request from the page is taken by storing the page's
 * callback on the fragment and handing a chooser intent to the fragment's launcher.
 */
package de.talrato.c24.helpcenter.page.chatty;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChattyWebChromeClient extends WebChromeClient {
    public final ChattyWebViewFragment fragment;

    public ChattyWebChromeClient(ChattyWebViewFragment chattyWebViewFragment) {
        this.fragment = chattyWebViewFragment;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        ChattyWebViewFragment chattyWebViewFragment = this.fragment;
        chattyWebViewFragment.getViewModel().progress.k(null, i);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent createIntent;
        // With no callback there is nothing to deliver files to, so returning false tells the
        // WebView that this client did not take the request.
        if (valueCallback == null) {
            return false;
        }
        ChattyWebViewFragment chattyWebViewFragment = this.fragment;
        chattyWebViewFragment.fileChooserCallback = valueCallback;
        if (fileChooserParams != null) {
            createIntent = fileChooserParams.createIntent();
        } else {
            createIntent = null;
        }
        if (createIntent != null) {
            // Multi-select is switched on for every chooser, whatever the page asked for; a null
            // intent is still passed to the launcher unchanged.
            createIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        chattyWebViewFragment.fileChooserLauncher.a(createIntent);
        // Returning true commits this client to invoking the stored callback later, as
        // WebChromeClient requires.
        return true;
    }
}
