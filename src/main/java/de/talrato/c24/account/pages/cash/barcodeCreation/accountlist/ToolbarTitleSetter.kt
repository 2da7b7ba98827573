/*
 * Copies each title string from the view model into the custom toolbar through setToolbarTitle.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import de.talrato.c24.account.databinding.AccountListBinding

internal class ToolbarTitleSetter(private val binding: AccountListBinding) : (String) -> Unit {
	override fun invoke(title: String) {
		binding.customToolbar.setToolbarTitle(title)
	}
}
