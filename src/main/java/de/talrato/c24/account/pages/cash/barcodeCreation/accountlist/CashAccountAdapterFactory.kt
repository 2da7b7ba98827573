package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter.CashAccountSelectionAdapter

/**
 * Creates the adapter on request, so it is built with the fragment's listener.
 */
internal class CashAccountAdapterFactory(
	private val fragment: CashAccountListFragment,
) : () -> CashAccountSelectionAdapter {

	override fun invoke(): CashAccountSelectionAdapter = CashAccountSelectionAdapter(fragment.accountSelectionListener)
}
