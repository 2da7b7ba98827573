/*
 * Merges incoming transactions with the flag false and republishes the results, but only while
 * search transactions are enabled.
 */
package de.talrato.c24.payment.search.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory

internal fun SearchTransactionsViewModel.listRefreshCoroutine(transactions: List<TransactionWithCategory>) {
    if (searchViewState.isSearchTransactionEnabled) {
        mergeTransactions(transactions, false)
        publishSearchResults()
    }
}
