/*
 * Routes toolbar taps to the fragment's view model: back and close both call onBackPressed, while
 * info and search taps do nothing.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCallback(private val fragment: AragAccountProtectionMainFragment) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        fragment.viewModel.onBackPressed()
    }

    override fun onInfoCLicked() {
        // Not used
    }

    override fun onSearchClicked() {
        // Not used
    }
}
