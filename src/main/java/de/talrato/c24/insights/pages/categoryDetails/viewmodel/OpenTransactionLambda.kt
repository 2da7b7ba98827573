/*
 * Passes the given transaction and the application resources to the view model's navigation
 * helper, which opens the transaction's category.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory

private suspend fun openTransactionLambda(
    viewModel: CategoryDetailsViewModel,
    transaction: TransactionWithCategory,
) {
    viewModel.transactionNavigationHelper.openTransactionCategory(
        transaction,
        viewModel.app.resources,
    )
}
