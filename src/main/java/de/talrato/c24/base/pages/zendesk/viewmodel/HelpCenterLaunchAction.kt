/*
 * A no-argument callback that sets contact-sheet enablement from the view model's openExternally
 * flag.
 */
package de.talrato.c24.base.pages.zendesk.viewmodel

class HelpCenterLaunchAction(private val viewModel: ZendeskViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.helpCenterNavigationHelper.setContactSheetEnabled(viewModel.openExternally)
    }
}
