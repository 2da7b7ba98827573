/*
 * Retry handler that starts a new search through the view model when Chatty is active, and
 * otherwise runs the supplied fallback action.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class OverviewRetryAction(
    val isChattyActive: Boolean,
    val viewModel: OverviewViewModelActions,
    val fallbackAction: () -> Unit,
) {
    operator fun invoke() {
        if (isChattyActive) {
            viewModel.onSearchClicked()
        } else {
            this.fallbackAction()
        }
    }
}
