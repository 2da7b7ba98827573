/*
 * Routes toolbar clicks for CashbackMainFragment. Back and close both trigger navigateBack on the
 * fragment's view model through launchSingleJob, while info and search clicks do nothing.
 */
package de.talrato.c24.account.pages.cashback.main

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.cashback.main.viewmodel.navigateBack
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class CashbackToolbarCallback(val fragment: CashbackMainFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope, null) { viewModel.navigateBack() }
    }

    override fun onInfoCLicked() {}

    override fun onSearchClicked() {}
}
