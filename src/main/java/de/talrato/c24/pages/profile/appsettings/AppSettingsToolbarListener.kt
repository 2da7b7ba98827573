/*
 * Handles toolbar presses on the app-settings screen: back is treated like close, and both pop the
 * view model's back stack, while info and search do nothing.
 */
package de.talrato.c24.pages.profile.appsettings

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class AppSettingsToolbarListener (
    private val fragment: AppSettingsFragment
) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() { onCloseClicked() }
    override fun onCloseClicked() {
        fragment.viewModel.popBackStack()
    }
    override fun onInfoCLicked() {}
    override fun onSearchClicked() {}
}
