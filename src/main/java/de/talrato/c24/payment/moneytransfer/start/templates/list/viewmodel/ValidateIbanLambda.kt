/*
 * Validates the IBAN of one transaction template through the view model's IBAN repository and
 * returns that call's result as is.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem

internal class ValidateIbanLambda(
	private val viewModel: TransactionTemplateListViewModel,
	private val templateData: TransactionTemplateItem
) {
	suspend operator fun invoke() = viewModel.ibanRepository.validate(templateData.iban)
}
