package de.talrato.c24.insights.pages.categoryDetails.screen

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsViewModelCallbacks

/**
 * Only a tap on a transaction reaches the screen's callbacks; category and search clicks do
 * nothing on the category details list.
 */
internal class CategoryTransactionListCallbacks(
    private val callback: CategoryDetailsViewModelCallbacks,
) : TransactionListCallbacks {
    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        callback.onTransactionClicked(transaction)
    }

    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
    }

    override fun onSearchClicked() {
    }
}
