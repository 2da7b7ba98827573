/*
 * Handles toolbar clicks: back hides the keyboard, then asks the view model for its error dialog;
 * close triggers the activity's back press; info and search do nothing.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarCallback(private val fragment: PlannedTransactionVerificationFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        fragment.closeKeyboard()
        fragment.viewModel.showErrorDialog()
    }

    override fun onCloseClicked() {
        fragment.requireActivity().onBackPressed()
    }

    override fun onInfoCLicked() {}

    override fun onSearchClicked() {}
}
