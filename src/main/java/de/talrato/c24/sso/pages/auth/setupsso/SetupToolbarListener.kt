/*
 * Toolbar callbacks for the SSO setup page. Back and close each log a Matomo click event under the
 * same category, with "buttonBack" or "buttonClose" as the name. Back then pops the navigation
 * stack through the view model's navigator. Close hides the keyboard and triggers the activity's
 * back press, so it goes through the same back handling as the system back key. Search and info do
 * nothing.
 */
package de.talrato.c24.sso.pages.auth.setupsso

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

internal class SetupToolbarListener(private val fragment: SetupSSOFragment) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        val viewModel = fragment.viewModel
        trackMatomoEvent(
            viewModel.tracker,
            "ssoActivationCheck24Account",
            "click",
            "buttonBack",
        )
        viewModel.navigationDelegate.popBackStackTo()
    }

    override fun onCloseClicked() {
        trackMatomoEvent(
            fragment.viewModel.tracker,
            "ssoActivationCheck24Account",
            "click",
            "buttonClose",
        )
        // The keyboard is hidden before leaving so it does not stay open over the next screen.
        fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())
        fragment.requireActivity().onBackPressed()
    }

    /**
     * This toolbar's search and info actions have no behaviour on this page.
     */
    override fun onSearchClicked() = Unit
    override fun onInfoCLicked() = Unit
}
