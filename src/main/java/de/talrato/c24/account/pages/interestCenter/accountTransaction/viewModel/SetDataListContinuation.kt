/*
 * Stores the raw transaction data in the view model's transactionItems value, replacing any
 * earlier list.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

class SetDataListContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        data: List<Any>
    ) {
        viewModel.transactionItems.value = data
    }
}
