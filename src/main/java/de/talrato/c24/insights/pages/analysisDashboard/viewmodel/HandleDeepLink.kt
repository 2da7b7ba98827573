/*
 * Parses the link string into a Uri and passes it, with the view model's app and a true flag, to
 * the deep link handler.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import android.net.Uri

internal class HandleDeepLink(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke(link: String) {
        viewModel.deepLinkHandler.handleDeepLink(
            viewModel.app,
            Uri.parse(link),
            true,
        )
    }
}
