package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * Class representing the refresh action for the view model.
 *
 * @param viewModel The view model actions.
 */
internal class RefreshAction(private val viewModel: OverviewViewModelActions) : () -> Unit {
    /**
     * Retry goes through onRetryClicked; nothing is reset locally here.
     */
    override fun invoke() = viewModel.onRetryClicked()
}
