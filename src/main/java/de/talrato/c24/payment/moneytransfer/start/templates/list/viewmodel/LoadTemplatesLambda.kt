/*
 * Stores the loaded templates on the view model, then publishes the data manager's mapping of them
 * as the new result value.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem

internal class LoadTemplatesLambda(
	private val viewModel: TransactionTemplateListViewModel
) {
	suspend operator fun invoke(templates: List<TransactionTemplateItem>) {
		viewModel.templates = templates
		viewModel.mutableResult.value = viewModel.transactionTemplateDataManager.mapToItems(templates)
	}
}
