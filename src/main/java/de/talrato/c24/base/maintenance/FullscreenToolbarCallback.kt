/*
 * Sends toolbar back and close taps through the fragment's navigation delegate to leave the
 * maintenance page with the view model's flags and feature; info and search taps do nothing.
 */
package de.talrato.c24.base.maintenance

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class FullscreenToolbarCallback(private val fragment: MaintenanceFullscreenFragment) : C24ToolbarView.ToolbarListener {
    override fun onInfoCLicked() {
    }

    override fun onSearchClicked() {
    }

    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        fragment.viewModel.apply { fragment.navigationDelegate.exitMaintenancePage(isEnabledFlag, feature, isVisibleFlag) }
    }
}
