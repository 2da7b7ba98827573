/*
 * Toolbar listener for the rejection page. Back and close both launch
 * NavigateToOverdraftSettingsJob on the fragment's view model, and info and search taps do
 * nothing.
 */
package de.talrato.c24.account.pages.overdraft.rejection

import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.NavigateToOverdraftSettingsJob
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCallbacks(private val fragment: OverdraftRejectionFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() = onCloseClicked()
    override fun onCloseClicked() {
        fragment.viewModel.launchSingleJob(NavigateToOverdraftSettingsJob(fragment.viewModel))
    }
    override fun onInfoCLicked() = Unit
    override fun onSearchClicked() = Unit
}
