/*
 * Routes toolbar events for the add-participants fragment. Back and close both reach the view
 * model's onCloseClicked, while search and info clicks are ignored.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCallback(private val fragment: SharedAccountAddParticipantsFragment) :
    C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        fragment.viewModel.onCloseClicked()
    }

    override fun onSearchClicked() {
        // not handling
    }

    override fun onInfoCLicked() {
        // not handling
    }
}
