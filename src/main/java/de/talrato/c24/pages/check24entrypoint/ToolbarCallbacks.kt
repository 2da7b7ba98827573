/*
 * Connects the entry point toolbar to navigation: back and close both navigate back through the
 * fragment's navigation delegate, and info and search taps do nothing.
 */
package de.talrato.c24.pages.check24entrypoint

import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCallbacks(private val fragment: Check24EntryPointFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        navigateBack(fragment.navigationDelegate)
    }

    override fun onInfoCLicked() = Unit

    override fun onSearchClicked() = Unit
}
