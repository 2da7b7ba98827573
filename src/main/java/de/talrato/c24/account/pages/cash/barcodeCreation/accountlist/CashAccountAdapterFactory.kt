/*
 * Builds the account list adapter when asked, wiring it to the fragment's accountSelectionListener
 * so that row taps reach the view model.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter.CashAccountListAdapter

internal class CashAccountAdapterFactory(
	private val fragment: CashAccountListFragment,
) : () -> CashAccountListAdapter {

	override fun invoke(): CashAccountListAdapter = CashAccountListAdapter(fragment.accountSelectionListener)
}
