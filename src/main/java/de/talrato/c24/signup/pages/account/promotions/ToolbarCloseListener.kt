/*
 * Toolbar listener for the promotions page in which back and close share one path: hide the
 * keyboard, then pop the back stack through the fragment's navigation delegate.
 */
package de.talrato.c24.signup.pages.account.promotions

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCloseListener(
    private val fragment: AccountPromotionsFragment,
) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() = with(fragment) {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        with(fragment) {
            closeKeyboard()
            navigationDelegate.popBackStackTo()
        }
    }

    /**
     * Info and search clicks are ignored on this page.
     */
    override fun onInfoCLicked() {
        // Nothing to do
    }

    override fun onSearchClicked() {
        // Nothing to do
    }
}
