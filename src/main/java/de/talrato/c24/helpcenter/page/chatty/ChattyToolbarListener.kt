/*
 * Handles the Chatty toolbar: back and close both pop the view model's back stack, while info and
 * search do nothing.
 */
package de.talrato.c24.helpcenter.page.chatty

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

internal class ChattyToolbarListener(
    private val fragment: ChattyWebViewFragment,
) : C24ToolbarView.ToolbarListener {

    /**
     * Back behaves exactly as close.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        fragment.viewModel.navigationDelegate.popBackStackTo()
    }

    override fun onInfoCLicked() {
    }

    override fun onSearchClicked() {
    }
}
