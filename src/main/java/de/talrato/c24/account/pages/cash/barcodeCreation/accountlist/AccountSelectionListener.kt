/*
 * Turns a tapped account row into a SelectAccountJob that runs in the view model's coroutine scope
 * through launchSingleJob.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter.CashAccountAdapterListener
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel.SelectAccountJob
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount

internal class AccountSelectionListener(private val fragment: CashAccountListFragment) : CashAccountAdapterListener {

	override fun onAccountClicked(account: CashBarcodeCreationAccount) {
		with(fragment.viewModel) {
			// this@with is the view model, not the listener, so the job gets the view model
			// together with the chosen account.
			viewModelScope.launchSingleJob(block = SelectAccountJob(account, this@with))
		}
	}
}
