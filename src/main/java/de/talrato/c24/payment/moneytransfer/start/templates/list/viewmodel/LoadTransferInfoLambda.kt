/*
 * Passes the sender account's number and pocket flag to the repository's setScheduled as accountId
 * and isScheduledAccount, and returns that call's result unchanged.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData

internal class LoadTransferInfoLambda(
	private val viewModel: TransactionTemplateListViewModel,
	private val transferRequest: MoneyTransferSenderAccountData
) {
	suspend operator fun invoke() = viewModel.moneyTransferRepository
			.setScheduled(
				accountId = transferRequest.accountNumber,
				isScheduledAccount = transferRequest.pocket
			)
}
