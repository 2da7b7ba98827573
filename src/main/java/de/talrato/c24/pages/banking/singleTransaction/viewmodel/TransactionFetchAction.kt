/*
 * Marks the current transaction as seen by saving its id as a single-element list.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

internal class TransactionFetchAction(private val viewModel: SingleTransactionViewModel) {

    suspend operator fun invoke() {
        viewModel.saveSeenTransactionsUseCase.saveTransactions(
            transactionsIds = listOf(viewModel.transactionId)
        )
    }
}
