package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount

internal class AccountListUpdater(private val fragment: CashAccountListFragment) :
	(List<CashBarcodeCreationAccount>?) -> Unit {

	/**
	 * Null is skipped, so the last submitted list stays visible.
	 */
	override fun invoke(accountList: List<CashBarcodeCreationAccount>?) {
		accountList?.let { fragment.adapterList.submitList(it) }
	}
}
