/*
 * Calls loadSimilarTransactions directly, with no check here against repeated loads.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

internal suspend fun CategoryChangeConfirmViewModel.loadSimilarTransactionsOnce() {
    loadSimilarTransactions()
}
