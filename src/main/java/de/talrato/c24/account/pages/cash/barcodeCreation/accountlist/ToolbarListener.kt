/*
 * Handles toolbar callbacks for the account list. Info and search do nothing, while back and close
 * both start ShowAccountNavigationJob in the view model's scope.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel.ShowAccountNavigationJob
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener as C24ToolbarListener

internal class ToolbarListener(private val fragment: CashAccountListFragment) : C24ToolbarListener {

	override fun onInfoCLicked() {
		// no-op
	}

	override fun onSearchClicked() {
		// no-op
	}

	/**
	 * Back takes the same path as close, so both end in the same navigation job.
	 */
	override fun onBackClicked() {
		onCloseClicked()
	}

	override fun onCloseClicked() {
		with(fragment.viewModel) {
			viewModelScope.launchSingleJob(block = ShowAccountNavigationJob(this@with))
		}
	}
}
