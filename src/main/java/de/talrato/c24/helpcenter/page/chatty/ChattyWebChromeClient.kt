/*
 * Connects the Chatty web view to its fragment: load progress goes into the view model, and file
 * chooser requests go to the fragment's launcher.
 */
package de.talrato.c24.helpcenter.page.chatty

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class ChattyWebChromeClient(
    private val fragment: ChattyWebViewFragment,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        fragment.viewModel.progress.value = newProgress
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Without a callback, false leaves the request to the WebView's default handling.
        if (filePathCallback == null) return false
        fragment.fileChooserCallback = filePathCallback
        val intent = fileChooserParams?.createIntent()
        // Lets the user pick several files at once.
        intent?.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
        fragment.fileChooserLauncher.launch(intent)
        return true
    }
}
