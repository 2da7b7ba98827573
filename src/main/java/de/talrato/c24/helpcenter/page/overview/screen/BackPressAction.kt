package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

/**
 * Represents the action to be taken when the back button is pressed.
 *
 * @param viewModel The viewmodel to perform the action on.
 */
private class BackPressAction(private val viewModel: OverviewViewModelActions) : () -> Unit {
    /**
     * Holds only the view model; every press forwards to onBackPressed.
     */
    override fun invoke() = viewModel.onBackPressed()
}
