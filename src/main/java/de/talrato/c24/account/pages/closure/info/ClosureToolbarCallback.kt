/*
 * Routes toolbar presses on the closure info screen. Back pops the back stack through the
 * fragment's navigation delegate, and close launches a cancel action on the fragment's view model.
 * Search and info do nothing.
 */
package de.talrato.c24.account.pages.closure.info

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.closure.info.viewmodel.CancelAccountClosureAction
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ClosureToolbarCallback(private val fragment: ClosureInfoFragment) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        fragment.navigationDelegate.popBackStackTo()
    }

    override fun onSearchClicked() {}

    override fun onInfoCLicked() {}

    override fun onCloseClicked() {
        val viewModel = fragment.closureInfoViewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = CancelAccountClosureAction(viewModel, null))
        }
    }
}
