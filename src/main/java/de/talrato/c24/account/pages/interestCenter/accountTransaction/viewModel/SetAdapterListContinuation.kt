/*
 * Publishes a finished adapter list by writing it into the view model's pendingTransactions value,
 * replacing the previous list.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.talrato.c24.base.adapter.DiffItem

class SetAdapterListContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        data: List<DiffItem>
    ) {
        viewModel.pendingTransactions.value = data
    }
}
