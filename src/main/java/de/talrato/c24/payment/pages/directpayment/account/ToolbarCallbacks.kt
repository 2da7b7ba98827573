/*
 * Forwards toolbar events to the direct-payment fragment: back and close both hide the keyboard
 * and launch CloseScreenAction, and search and info do nothing.
 */
package de.talrato.c24.payment.pages.directpayment.account

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.pages.directpayment.account.viewmodel.CloseScreenAction

internal class ToolbarCallbacks(
    private val fragment: DirectPaymentFragment
) : C24ToolbarView.ToolbarListener {

    override fun onSearchClicked() {}
    override fun onInfoCLicked() {}

    /**
     * Back is handled exactly like close, so both toolbar buttons leave the screen the same way.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        with(fragment) {
            keyboardManager.hideKeyboard(this, requireActivity())
            with(viewModel) {
                viewModelScope.launchSingleJob(block = CloseScreenAction(viewModel))
            }
        }
    }
}
