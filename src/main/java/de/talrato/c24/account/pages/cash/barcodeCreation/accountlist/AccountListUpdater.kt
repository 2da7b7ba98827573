/*
 * Passes each non-null account list from the view model into the fragment's adapter with
 * submitList; a null list is ignored and the rows already shown stay.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter.CashAccountSelectionData

internal class AccountListUpdater(private val fragment: CashAccountListFragment) :
	(List<CashAccountSelectionData>?) -> Unit {

	override fun invoke(accountList: List<CashAccountSelectionData>?) {
		accountList?.let { fragment.adapterList.submitList(it) }
	}
}
