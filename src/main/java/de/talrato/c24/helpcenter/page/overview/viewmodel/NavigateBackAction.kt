/*
 * Navigates back to the overview, passing null to the navigation delegate.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

class NavigateBackAction(val viewModel: HelpCenterOverviewViewModel) {
    operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
