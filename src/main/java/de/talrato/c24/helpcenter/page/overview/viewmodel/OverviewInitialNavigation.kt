/*
 * Starts navigation by sending the user to Zendesk with a null argument.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

class OverviewInitialNavigation(val viewModel: HelpCenterOverviewViewModel) {
    operator fun invoke() {
        viewModel.navigationDelegate.apply {
            navigateToZendesk(null)
        }
    }
}
