/*
 * Handles the account video-ident toolbar: back and close share one exit rule, and info and search
 * do nothing. The exit goes to account progress when hasBackButton is true, otherwise it pops the
 * back stack, with null counting as false.
 */
package de.talrato.c24.signup.pages.account.videoident

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCloseListener(private val fragment: AccountVideoIdentFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        closeVideoIdentSignup()
    }

    private fun closeVideoIdentSignup() = with(fragment) {
        if (viewModel.hasBackButton.value == true) navigationDelegate.navigateToAccountProgress()
        else navigationDelegate.popBackStackTo()
    }

    override fun onInfoCLicked() = Unit

    override fun onSearchClicked() = Unit
}
