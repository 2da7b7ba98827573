/*
 * Handles a transaction tap: records a click event, marks transactions seen, then opens the
 * transaction's category view.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.transaction.TransactionWithCategory

suspend fun OpenTransactionDetailsCoroutine(viewModel: AccountDetailViewModel, transaction: TransactionWithCategory) {
    trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "buttonTransaction")
    viewModel.markAllTransactionsAsSeen()
    // The app's resources are handed on so the category view can be opened with them.
    val resources = viewModel.app.resources
    viewModel.transactionNavigationHelper.openTransactionCategory(transaction, resources)
}
