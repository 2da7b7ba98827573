/*
 * Routes toolbar events of the card information screen to its view model; back and close both
 * close the screen, while info and search do nothing.
 */
package de.talrato.c24.payment.cardInfo

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class CardInformationToolbarListener(private val fragment: CardInformationFragment) : C24ToolbarView.ToolbarListener {
    override fun onInfoCLicked() {}

    /**
     * Back uses the close path, so both end in closeScreen.
     */
    override fun onBackClicked() { onCloseClicked() }
    override fun onSearchClicked() {}

    override fun onCloseClicked() {
        fragment.viewModel.closeScreen()
    }
}
