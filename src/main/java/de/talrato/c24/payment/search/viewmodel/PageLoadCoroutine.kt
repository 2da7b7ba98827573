/*
 * Passes a Pagination update straight to applyPagination, the same as SearchObserver case 4.
 */
package de.talrato.c24.payment.search.viewmodel

import de.talrato.c24.base.data.Pagination

internal fun SearchTransactionsViewModel.pageLoadCoroutine(pageState: Pagination) {
    applyPagination(pageState)
}
