/*
 * Turns toolbar clicks into leaving the cash map. Back and close both launch PopBackStackCoroutine
 * through launchSingleJob, while search and info clicks do nothing.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.map.viewModel.PopBackStackCoroutine
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class CloseClickListener(private val fragment: CashMapFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        // Back is routed through close, so both buttons leave the screen the same way.
        onCloseClicked()
    }

    override fun onSearchClicked() = Unit
    override fun onInfoCLicked() = Unit

    override fun onCloseClicked() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = { PopBackStackCoroutine() })
        }
    }
}
