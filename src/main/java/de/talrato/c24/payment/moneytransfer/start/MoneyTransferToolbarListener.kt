/*
 * Routes toolbar clicks to the fragment and its view model; only back and close act, while info
 * and search are empty.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.moneytransfer.base.viewmodel.RefreshAndNavigateCoroutine

class MoneyTransferToolbarListener(
    private val fragment: MoneyTransferStartFragment
) : C24ToolbarView.ToolbarListener {
    /**
     * Launches RefreshAndNavigateCoroutine through the view model's launchSingleJob on
     * viewModelScope; with(viewModel) makes that extension callable.
     */
    override fun onBackClicked() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = RefreshAndNavigateCoroutine(viewModel = viewModel))
        }
    }

    /**
     * Order is onContinue, then hiding the keyboard, then the activity's back press;
     * requireActivity throws IllegalStateException if the fragment is detached, before the back
     * press is reached.
     */
    override fun onCloseClicked() {
        fragment.viewModel.onContinue()
        fragment.keyboardManager.hideKeyboard(
            fragment = fragment,
            activity = fragment.requireActivity()
        )
        fragment.activity?.onBackPressed()
    }

    override fun onInfoCLicked() {
        // nothing
    }

    override fun onSearchClicked() {
        // nothing
    }
}
