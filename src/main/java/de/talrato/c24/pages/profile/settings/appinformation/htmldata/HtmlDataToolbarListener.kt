/*
 * Toolbar callbacks for the HTML screen: back and close both pop the fragment's back stack, while
 * search and info do nothing.
 */
package de.talrato.c24.pages.profile.settings.appinformation.htmldata

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class HtmlDataToolbarListener(
    private val fragment: AppInformationHtmlDataFragment,
) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        fragment.viewModel.run {
            fragment.navigationDelegate.popBackStackTo()
        }
    }

    override fun onSearchClicked() = Unit

    override fun onInfoCLicked() = Unit
}
