/*
 * Handles the connection screen's toolbar: close and back both record a click tracking event and
 * then pop the back stack, while search and info do nothing. The view model and navigation
 * delegate are read from the fragment each time a click arrives.
 */
package de.talrato.c24.weblogin.connection

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCloseListener(private val fragment: WebLoginConnectionFragment) : C24ToolbarView.ToolbarListener {
    override fun onSearchClicked() {
        // not needed
    }

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        with(viewModel) {
            // Tracking runs before the pop inside the view model's scope, so the click is recorded
            // before the screen leaves the back stack.
            viewModelScope.launchSingleJob {
                trackMatomoEvent(
                    tracker,
                    "webLoginConnection",
                    "click",
                    "buttonClose"
                )
                NavigationUtils2.popBackStackTo(navigationDelegate)
            }
        }
    }

    override fun onBackClicked() {
        // Back goes through the close path, so it is tracked as buttonClose too.
        onCloseClicked()
    }

    override fun onInfoCLicked() {
        // not needed
    }
}
