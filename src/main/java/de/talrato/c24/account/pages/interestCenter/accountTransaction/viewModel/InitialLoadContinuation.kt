/*
 * Starts the first transaction load by asking the view model to refresh. It uses the year, month
 * and account number from the screen's InterestCenterAccountTransactionArgs and passes false as
 * the last flag.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.talrato.c24.account.pages.interestCenter.accountTransaction.InterestCenterAccountTransactionArgs

class InitialLoadContinuation(
    private val request: InterestCenterAccountTransactionArgs,
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    suspend operator fun invoke() {
        viewModel.refreshTransactions(request.year, request.month, request.account.accountNumber, false)
    }
}
