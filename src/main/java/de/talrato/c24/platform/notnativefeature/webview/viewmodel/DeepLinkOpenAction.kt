/*
 * Parses the stored URL and hands it, together with the view model's app, to the deep link
 * handler.
 */
package de.talrato.c24.platform.notnativefeature.webview.viewmodel

import android.net.Uri

class DeepLinkOpenAction(
    private val viewModel: NotNativeFeatureWebViewViewModel,
    private val url: String
) {
    suspend operator fun invoke() {
        val app = viewModel.getApp()
        val uri = Uri.parse(url)
        viewModel.deepLinkHandler.handleDeepLink(app, uri, false)
    }
}
