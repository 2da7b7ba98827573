/*
 * Routes the toolbar's back and close buttons to the same action, which pops the back stack
 * through the view model's single-job launcher. Info and search clicks are ignored.
 */
package de.talrato.c24.sso.pages.auth.webview

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.sso.pages.auth.webview.viewmodel.popBackStackCoroutine

class ToolbarClosingListener(private val fragment: SsoWebViewFragment) : C24ToolbarView.ToolbarListener {

    /**
     * The back button behaves exactly like the close button.
     */
    override fun onBackClicked() = onCloseClicked()

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope, null) { popBackStackCoroutine(viewModel) }
    }

    override fun onInfoCLicked() {
        // noop
    }

    override fun onSearchClicked() {
        // noop
    }
}
