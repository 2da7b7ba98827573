/*
 * Writes each subtitle string from the view model into the subTitle view of the account list
 * layout.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import de.talrato.c24.account.databinding.AccountListBinding

internal class ErrorTextSetter(private val binding: AccountListBinding) : (String) -> Unit {
	override fun invoke(text: String) {
		binding.subTitle.text = text
	}
}
