package de.talrato.c24.pages.generic.webview

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

/**
 * Listener for [C24ToolbarView].
 *
 * @property fragment is used to communicate with the fragment from which the toolbar is used.
 */
class WebViewToolbarListener(private val fragment: WebViewFragment) : C24ToolbarView.ToolbarListener {
    /**
     * Back and close act the same, leaving the screen rather than going back in page history.
     */
    override fun onBackClicked() = onCloseClicked()
    override fun onCloseClicked() {
        fragment.viewModel.handleBackPress(fragment.navigationDelegate)
    }
    /**
     * Info and search have no action on this screen.
     */
    override fun onInfoCLicked() = Unit
    override fun onSearchClicked() = Unit
}
