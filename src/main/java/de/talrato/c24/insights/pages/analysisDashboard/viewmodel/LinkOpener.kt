/*
 * Opens the given link through the view model's intent helper, with the app as context.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

internal class LinkOpener(private val viewModel: AnalysisDashboardViewModel) {

    operator fun invoke(link: String) {
        viewModel.intentUtil.openLink(viewModel.app, link)
    }
}
