/*
 * Handles toolbar callbacks for the contact list: search and info do nothing, while close and back
 * hide the keyboard and then launch the view model's back navigation.
 */
package de.talrato.c24.payment.contact.list

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.contact.list.viewmodel.NavigateBackAction

class ToolbarListener(private val fragment: ContactListFragment) : C24ToolbarView.ClosingCallback {

    override fun onSearchClicked() {
        // do nothing, search already exists.
    }

    override fun onInfoCLicked() {
        // Not implemented
    }

    override fun onCloseClicked() {
        with(fragment) {
            keyboardManager.hideKeyboard(this, requireActivity())
            viewModel.launchSingleJob {
                NavigateBackAction(viewModel)()
            }
        }
    }

    override fun onBackClicked() {
        // Back reuses the close path, so it also hides the keyboard first.
        onCloseClicked()
    }
}
