package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

internal class NavigateToTemplateDetailsLambda(
	private val viewModel: TransactionTemplateListViewModel
) {
	/**
	 * Takes no template, so the target screen gets no selection here.
	 */
	suspend operator fun invoke() = viewModel.paymentNavigationDelegate.navigateToMoneyTransferTemplateDetails()
}
