package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.base.navigation.navigateBack

internal class ShowErrorLambda(
	private val viewModel: TransactionTemplateListViewModel
) {
	/**
	 * On error this call only navigates back and shows nothing.
	 */
	suspend operator fun invoke() = navigateBack(viewModel.navigationDelegate)
}
