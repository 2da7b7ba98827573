/*
 * Adapts the transaction list's callbacks to the account detail actions. Search, category and
 * transaction taps are each forwarded to the action of the same name, with the tapped transaction
 * passed through unchanged. No filtering or state is kept here.
 */
package de.talrato.c24.account.pages.account.detail.screen

import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks

class ViewModelTransactionListCallbacks(private val viewModel: AccountDetailActions) : TransactionListCallbacks {

    override fun onSearchClicked() {
        viewModel.onSearchClicked()
    }

    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
        viewModel.onTransactionCategoryClicked(transaction)
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        viewModel.onTransactionClicked(transaction)
    }
}
