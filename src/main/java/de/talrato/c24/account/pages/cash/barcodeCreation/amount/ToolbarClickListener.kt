/*
 * Handles toolbar taps for CashAmountFragment. Info and search do nothing. Back and close first
 * hide the soft keyboard, then launch NavigateUpCoroutine or BackNavigationCoroutine on the
 * fragment's view model scope.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount

import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.BackNavigationCoroutine
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.NavigateUpCoroutine
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import androidx.lifecycle.viewModelScope

internal class ToolbarClickListener(private val fragment: CashAmountFragment) :
    C24ToolbarView.ToolbarListener {

    override fun onInfoCLicked() = Unit
    override fun onSearchClicked() = Unit

    override fun onBackClicked() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // callback must only run while it is.
        KeyboardUtils.hideSoftInputFromFragment(fragment.requireActivity())
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = NavigateUpCoroutine(viewModel, null))
        }
    }

    override fun onCloseClicked() {
        KeyboardUtils.hideSoftInputFromFragment(fragment.requireActivity())
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = BackNavigationCoroutine(viewModel, null))
        }
    }
}
