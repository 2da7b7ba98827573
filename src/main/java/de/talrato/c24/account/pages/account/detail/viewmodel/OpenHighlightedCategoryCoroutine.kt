/*
 * Handles a tap on a highlighted transaction category: records a click event, marks all
 * transactions seen, then opens the given transaction.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.transaction.TransactionWithCategory

fun OpenHighlightedCategoryCoroutine(viewModel: AccountDetailViewModel, transaction: TransactionWithCategory) {
    trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "highlightedTxCategory")
    viewModel.markAllTransactionsAsSeen()
    viewModel.transactionNavigationHelper.openTransaction(transaction)
}
