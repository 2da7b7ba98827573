/*
 * Handles toolbar clicks on the web login camera screen: back and close both log a close-click
 * tracking event and pop the back stack, while search and info do nothing.
 */
package de.talrato.c24.weblogin.camera

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

internal class WebLoginCameraToolbarListener(private val fragment: WebLoginCameraFragment) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() = onCloseClicked()

    override fun onSearchClicked() {}

    override fun onInfoCLicked() {}

    override fun onCloseClicked() {
        trackMatomoEvent(fragment.viewModel.tracker, "webLoginCamera", "click", "buttonClose")
        fragment.viewModel.popBackStack()
    }
}
