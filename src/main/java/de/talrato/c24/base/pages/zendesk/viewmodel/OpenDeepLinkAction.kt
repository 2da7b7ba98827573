/*
 * Suspending action that parses its URL and hands it, with the application, to the view model's
 * deep-link handler.
 */
package de.talrato.c24.base.pages.zendesk.viewmodel

import android.net.Uri

class OpenDeepLinkAction(private val viewModel: ZendeskViewModel, private val url: String) {
    suspend operator fun invoke() {
        viewModel.deepLinkHandler.handleDeepLink(viewModel.app, Uri.parse(url), false)
    }
}
